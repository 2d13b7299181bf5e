/*
 * Holds a label and a result for NoopCallable; each invokeSuspend stores the result, marks the
 * label, and resumes through NoopCallable.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AdapterContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing Int.MIN_VALUE sets the top bit, so label turns negative while its lower bits are
        // kept.
        this.label = this.label or Int.MIN_VALUE
        NoopCallable.resume(null, this)
        return COROUTINE_SUSPENDED
    }
}
