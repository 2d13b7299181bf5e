package app.dispatch

import java.util.concurrent.CompletableFuture
import retrofit2.Call

/**
 * The future of one call. Cancelling it with interruption also cancels the call.
 */
class CallFuture(val call: Call<*>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
