/*
 * Holds integer progress and max values together with an end time as a Date.
 */
package tw.com.cydatro.app.repositories.response

import java.util.Date

data class TaskMeta(
    val progress: Int,
    val max: Int,
    val endTime: Date
)
