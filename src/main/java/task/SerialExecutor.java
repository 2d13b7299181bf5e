package task;

import V2.q_2;

import app.util3.ExecutableTask;
import app.util3.UiCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    public q_2 lastTask;

    public SerialExecutor(ExecutorService executorService) {
        this.lastTask = K1.a_2.e(null);
        this.executor = executorService;
    }

    // Chains the work after the previous task so submissions run in order.
    public final q_2 enqueue(ExecutableTask executableTask) {
        // Reading and replacing lastTask under one lock keeps two concurrent callers from chaining
        // onto the same predecessor.
        q_2 lastTaskCopy;
        synchronized (this.lock) {
            q_2 lastTaskCopy2 = this.lastTask;
            ExecutorService executorService = this.executor;
            UiCallback uiRunnable = new UiCallback(1, executableTask);
            lastTaskCopy = lastTaskCopy2.f(executorService, uiRunnable);
            this.lastTask = lastTaskCopy;
        }
        return lastTaskCopy;
    }

    /**
     * Same chaining as the ExecutableTask overload, for a plain Runnable.
     */
    public final q_2 enqueue(Runnable runnable) {
        q_2 lastTaskCopy;
        synchronized (this.lock) {
            q_2 lastTaskCopy2 = this.lastTask;
            ExecutorService executor = this.executor;
            UiCallback uiRunnable = new UiCallback(2, runnable);
            lastTaskCopy = lastTaskCopy2.f(executor, uiRunnable);
            this.lastTask = lastTaskCopy;
        }
        return lastTaskCopy;
    }

    /**
     * Goes straight to the executor without touching lastTask, so this work is not ordered with
     * enqueued tasks.
     */
    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
