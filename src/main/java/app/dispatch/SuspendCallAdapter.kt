/*
 * Adapts a service call for a suspending caller. It wraps the call through adapter, takes the
 * caller's continuation from the arguments and awaits with awaitUnit or await, chosen by
 * isResponse. A throwable, other than the fatal JVM kinds, is handed to NoopCallable.resume and
 * the call reports suspension.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter(
    retrofit: RequestTemplate,
    callbackExecutor: Y5.d_2,
    requestFactory: SocketAdapter,
    val adapter: DeleteAllRequest,
    val isResponse: Boolean,
) : BaseCallAdapter(retrofit, callbackExecutor, requestFactory) {
    override fun adapt(call: ServiceCall, args: Array<Any?>): Any? {
        val adaptedCall = adapter.adapt(call) as TriggerRequest
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            if (isResponse) {
                NoopCallable.awaitUnit(adaptedCall, continuation)
            } else {
                NoopCallable.await(adaptedCall, continuation)
            }
        } catch (t: Throwable) {
            // These errors propagate unchanged; every other throwable is passed on instead of
            // thrown.
            if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
            NoopCallable.resume(t, continuation)
            COROUTINE_SUSPENDED
        }
    }
}
