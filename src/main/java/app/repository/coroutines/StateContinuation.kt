/*
 * Holds the saved locals and label of a suspended attemptWithRetry call. On resume, invokeSuspend
 * stores the incoming result and calls attemptWithRetry again with false and this object, so that
 * method has to read label and the saved fields to resume where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateContinuation(
    @JvmField val repository: ResilientRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var savedRepository: ResilientRepository? = null
    @JvmField var savedResult: AttemptResult? = null
    @JvmField var savedFlag: Boolean = false
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks that the state machine is being resumed rather than started
        label = label or Int.MIN_VALUE
        return repository.attemptWithRetry(false, this)
    }
}
