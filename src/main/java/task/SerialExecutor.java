/*
 * Runs submitted work one at a time on a backing executor by chaining each submission onto the
 * task from the one before it. The lock guards lastTask, so concurrent callers still form a single
 * chain. Each enqueue returns its own link, so a caller can wait on just that step.
 */
package task;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.util3.UiCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    public Task lastTask;

    public SerialExecutor(ExecutorService executorService) {
        // Starts from a task that has already finished, so the first submission is scheduled at
        // once.
        this.lastTask = Tasks.forResult(null);
        this.executor = executorService;
    }

    // Chains the work after the previous task so submissions run in order.
    public final Task enqueue(Callable executableTask) {
        Task lastTaskCopy;
        synchronized (this.lock) {
            Task lastTaskCopy2 = this.lastTask;
            ExecutorService executorService = this.executor;
            UiCallback uiRunnable = new UiCallback(1, executableTask);
            // continueWithTask runs the wrapped callable on the executor once the previous link
            // completes, whether that link succeeded or failed.
            lastTaskCopy = lastTaskCopy2.continueWithTask(executorService, uiRunnable);
            this.lastTask = lastTaskCopy;
        }
        return lastTaskCopy;
    }

    /**
     * Same chaining as the Callable overload, for a plain Runnable.
     */
    public final Task enqueue(Runnable runnable) {
        Task lastTaskCopy;
        synchronized (this.lock) {
            Task lastTaskCopy2 = this.lastTask;
            ExecutorService executor = this.executor;
            UiCallback uiRunnable = new UiCallback(2, runnable);
            lastTaskCopy = lastTaskCopy2.continueWithTask(executor, uiRunnable);
            this.lastTask = lastTaskCopy;
        }
        return lastTaskCopy;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Bypasses the chain, so work passed here may run at the same time as queued tasks.
        this.executor.execute(runnable);
    }
}
