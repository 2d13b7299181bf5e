package app.dispatch

class TaskResponseCallback(val continuation: W4.h) : ResponseCallback, V2.d_2 {
    /**
     * A stored exception wins and resumes with failure. A cancelled task calls o(null) instead of
     * resuming with a result.
     */
    override fun e(task: V2.q_2<Any>) {
        val throwable = task.g()
        if (throwable == null) {
            if (task.d) {
                continuation.o(null)
            } else {
                continuation.g(Result.success(task.h()))
            }
        } else {
            val failure = Result.failure<Any>(throwable)
            continuation.g(failure)
        }
    }

    override fun onResponse(call: TriggerRequest, response: BaseTaskBinding) {
        // A non-success response fails with NetworkException. A success with a null body fails
        // with KotlinNullPointerException naming the service method.
        if (response.raw.isSuccessful) {
            val body = response.body
            if (body != null) {
                continuation.g(Result.success(body))
            } else {
                // the failing service method is read from the request's tags
                val invocation = call.permissionHelper()
                val type = RedirectRunnable::class
                // Throws if the request carries no RedirectRunnable tag.
                val redirect = type.java.cast((invocation.tags as Map<*, *>)[type])!!
                val service = "${redirect.service.name}.${redirect.method.name}"
                val exception = KotlinNullPointerException(
                    "Response from $service was null but response body type was declared as " +
                            "non-null"
                )
                val failure = Result.failure<Any>(exception)
                continuation.g(failure)
            }
        } else {
            val exception = NetworkException(response)
            val failure = Result.failure<Any>(exception)
            continuation.g(failure)
        }
    }

    override fun onFailure(call: TriggerRequest, t: Throwable) {
        val failure = Result.failure<Any>(t)
        continuation.g(failure)
    }
}
