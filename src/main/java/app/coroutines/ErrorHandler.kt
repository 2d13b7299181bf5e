package app.coroutines

/**
 * Receives a failure that a caller hands on instead of throwing it.
 */
interface ErrorHandler {
    fun handleError(error: Throwable)
}
