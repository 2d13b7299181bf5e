package app.dispatch

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class TaskResponseCallback(val continuation: kotlinx.coroutines.CancellableContinuation<Any?>) : Callback<Any?>, OnCompleteListener<Any?> {
    /**
     * A stored exception wins and resumes with failure. A cancelled task calls cancel(null) instead of
     * resuming with a result.
     */
    override fun onComplete(task: Task<Any?>) {
        val throwable = task.exception
        if (throwable == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            val failure = Result.failure<Any>(throwable)
            continuation.resumeWith(failure)
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // A non-success response fails with HttpException. A success with a null body fails
        // with KotlinNullPointerException naming the service method.
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) {
                continuation.resumeWith(Result.success(body))
            } else {
                // the failing service method is read from the request's tags
                val invocation = call.request()
                val type = Invocation::class
                // Throws if the request carries no Invocation tag.
                val redirect = type.java.cast(invocation.tag(type.java))!!
                val service = "${redirect.method().declaringClass.name}.${redirect.method().name}"
                val exception = KotlinNullPointerException(
                    "Response from $service was null but response body type was declared as " +
                            "non-null"
                )
                val failure = Result.failure<Any>(exception)
                continuation.resumeWith(failure)
            }
        } else {
            val exception = HttpException(response)
            val failure = Result.failure<Any>(exception)
            continuation.resumeWith(failure)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val failure = Result.failure<Any>(t)
        continuation.resumeWith(failure)
    }
}
