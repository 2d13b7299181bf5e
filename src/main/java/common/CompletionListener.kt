package common

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Chained to two tasks at once: the first result or error settles [result]. When a task ends
 * with neither (it was cancelled), the second such task cancels [cancellation].
 */
class CompletionListener(
    val kind: Int,
    val result: TaskCompletionSource<Any?>,
    val otherCompleted: AtomicBoolean,
    val cancellation: CancellationTokenSource,
) : Continuation<Any?, Task<Void?>> {

    override fun then(task: Task<Any?>): Task<Void?> {
        val error = task.exception
        if (task.isSuccessful) {
            result.trySetResult(task.result)
        } else if (error != null) {
            result.trySetException(error)
        } else if (otherCompleted.getAndSet(true)) {
            cancellation.cancel()
        }
        return Tasks.forResult(null)
    }
}
