package concurrent;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;

    public DispatchExecutor(int i) {
        this.kind = i;
    }

    // Kind 0 hands the work to the disk pool; any other kind runs it on the calling thread.
    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        if (i == 0) {
            // Creates the shared AppTaskExecutor on first use.
            MainThreadImpl mainThreadImpl = AppTaskExecutor.getInstance().mainThreadImpl;
            mainThreadImpl.diskExecutor.execute(runnable);
            return;
        }
        // Runs synchronously, so exceptions reach the caller of execute.
        runnable.run();
    }
}
