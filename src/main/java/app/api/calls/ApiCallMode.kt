/*
 * A suspend function that fetches the task index when mode is 0 and the task profile for any other
 * mode.
 */
package app.api.calls

class ApiCallMode(private val mode: Int, private val repository: TaskRepository) : suspend () -> Any? {
    constructor(repository: TaskRepository, continuation: Any?, mode: Int) : this(mode, repository)

    override suspend fun invoke() = when (mode) {
        0 -> repository.api.getTaskIndex()
        else -> repository.api.getTaskProfile()
    }
}
