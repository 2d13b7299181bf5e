package app.repository.coroutines

/**
 * A piece of work that runs as one suspend call and hands back its result.
 */
interface JsInterface {
    suspend fun execute(): Any?
}
