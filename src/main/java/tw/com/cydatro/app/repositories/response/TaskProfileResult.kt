/*
 * Wraps a single task profile, which is nullable and so may be absent.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.TaskModel

data class TaskProfileResult(
    val task: TaskModel.Profile?
)
