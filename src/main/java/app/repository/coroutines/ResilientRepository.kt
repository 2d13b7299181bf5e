package app.repository.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What one try gave back.
 */
open class AttemptResult

/**
 * A failed try: its error and the wait before the next one.
 */
class FailureResult(val error: Throwable, val delay: Int) : AttemptResult()

/**
 * Hands out the wait before each next try.
 */
fun interface DelaySource {
    fun nextDelay(): Int
}

/**
 * A source that may fail and be asked again: attempt makes one try, delaySource tells how long to
 * wait before the next.
 */
abstract class ResilientRepository {

    abstract suspend fun attempt(retry: Boolean): AttemptResult

    abstract fun delaySource(): DelaySource

    /**
     * One try through RetryLambda, for the coroutine that [continuation] resumes: returns the
     * pair of result and flag, or COROUTINE_SUSPENDED while the try is suspended. A
     * StateContinuation marked as resumed re-enters here and gets the finished try's pair.
     */
    @Suppress("UNCHECKED_CAST")
    fun attemptWithRetry(retry: Boolean, continuation: Continuation<Any?>): Any? {
        if (continuation is StateContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return (continuation.result as Result<Any?>).getOrThrow()
        }
        val state = StateContinuation(this, continuation)
        state.savedRepository = this
        state.savedFlag = retry
        state.label = 1
        val call: suspend (Boolean) -> Any? = RetryLambda(this, 0)
        return call.startCoroutineUninterceptedOrReturn(retry, state)
    }
}
