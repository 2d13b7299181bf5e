/*
 * Joins two tasks through one completion listener. The listener holds the returned task's
 * completion source, a shared flag and a cancellation source.
 */
package task;

import common.CompletionListener;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

import concurrent.DispatchExecutor;

public abstract class TaskUtils {
    /**
     * Kind 1 runs each continuation inline, on the thread that completes the input task.
     */
    public static final DispatchExecutor directExecutor = new DispatchExecutor(1);

    public static Task firstOf(Task task1, Task task2) {
        CancellationTokenSource rvListener = new CancellationTokenSource();
        // Because the source is bound to the token, cancelling that token cancels the returned
        // task if it is still pending.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(rvListener.getToken());
        AtomicBoolean taskCompleted = new AtomicBoolean(false);
        CompletionListener completionListener = new CompletionListener(6, taskCompletionSource, taskCompleted, rvListener);
        task1.continueWithTask(directExecutor, completionListener);
        task2.continueWithTask(directExecutor, completionListener);
        return taskCompletionSource.getTask();
    }
}
