/*
 * Holds the thread resources behind the app's task executor: a four-thread pool for disk work, and
 * a main-looper handler created on the first post. Handler creation prefers an asynchronous
 * handler and falls back to an ordinary one.
 */
package concurrent;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.util3.NamedThreadFactory;

import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadImpl extends TaskExecutor {
    public final ExecutorService diskExecutor;
    public volatile Handler handler;
    public final Object lock;

    public MainThreadImpl() {
        this.lock = new Object();
        // The pool is built in the constructor, but a fixed pool starts its threads only as tasks
        // arrive. At most four disk tasks run at once; the rest wait in the queue.
        this.diskExecutor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        // Below API 28 the (Looper, Callback, boolean) constructor is only reachable by reflection.
        try {
            // Passing TRUE as the third argument requests an asynchronous handler.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            // If the constructor is absent, inaccessible or throws, a plain synchronous handler on
            // the same looper is returned instead.
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.diskExecutor.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        if (this.handler == null) {
            synchronized (this.lock) {
                if (this.handler == null) {
                    this.handler = createHandler(Looper.getMainLooper());
                }
            }
        }
        this.handler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
