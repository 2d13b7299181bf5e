package tw.com.cydatro.app.repositories.response

import java.util.Date

/**
 * 系統雜項
 */
data class AppMaintenance(
    val title: String,
    val subtitle: String?,
    val content: String?,
    val file: String,
    val startTime: Date,
    val endTime: Date
)
