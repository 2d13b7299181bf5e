/*
 * Process-wide task executor singleton. It answers main-thread checks, posts work to the main
 * looper through a handler built on first use, and hands disk work to a thread pool owned by its
 * MainThreadImpl.
 */
package concurrent;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

public final class AppTaskExecutor extends TaskExecutor {
    /**
     * Kind 0 forwards each runnable to the singleton's disk pool, so using this executor calls
     * getInstance.
     */
    public static final DispatchExecutor diskIO = new DispatchExecutor(0);
    public static volatile AppTaskExecutor instance;
    public final MainThreadImpl mainThreadImpl = new MainThreadImpl();

    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        this.mainThreadImpl.getClass();
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return true;
        }
        return false;
    }

    public final void postToMainThread(Runnable runnable) {
        MainThreadImpl mainThreadImpl = this.mainThreadImpl;
        // Uses the same lock and handler field as MainThreadImpl.postToMainThread, so both paths
        // together create at most one handler.
        if (mainThreadImpl.handler == null) {
            synchronized (mainThreadImpl.lock) {
                if (mainThreadImpl.handler == null) {
                    mainThreadImpl.handler = MainThreadImpl.createHandler(Looper.getMainLooper());
                }
            }
        }
        mainThreadImpl.handler.post(runnable);
    }

    public final void executeOnDiskIO(Runnable runnable) {
        this.mainThreadImpl.executeOnDiskIO(runnable);
    }
}
