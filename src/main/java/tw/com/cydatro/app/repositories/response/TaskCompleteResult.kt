/*
 * Carries a task-completion response as two flags, success and complete, plus the integer counts
 * max and points.
 */
package tw.com.cydatro.app.repositories.response

data class TaskCompleteResult(
    val success: Boolean,
    val complete: Boolean,
    val max: Int,
    val points: Int
)
