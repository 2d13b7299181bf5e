/*
 * Starts a suspend function with a receiver on the interceptor from completion's context and
 * resumes it in a cancellable way.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.internal.resumeCancellableWith

fun <R, T> (suspend R.() -> T).startCoroutine(
        receiver: R,
        completion: Continuation<T>
) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // A failing dispatcher is reported with its original cause
        val exception = if (e is DispatchException) e.cause else e
        // The completion is told of the failure before the exception is rethrown to the caller.
        completion.resumeWith(Result.failure(exception))
        throw exception
    }
}
