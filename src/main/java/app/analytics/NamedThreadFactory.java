/*
 * Thread factory picked by an int mode: 0 gives a background-named thread, 1 a scheduler-named
 * thread, and any other value wraps the task in a ThreadWrapper.
 */
package app.analytics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
        public final int kind;

        public NamedThreadFactory(int mode) {
                this.kind = mode;
        }

        @Override
        public final Thread newThread(Runnable runnable) {
                // Although default is listed first, it still matches only values other than 0 and
                // 1.
                switch (kind) {
                        default:
                                return new app.threads.ThreadWrapper(runnable);
                        case 0:
                                return new Thread(runnable, "google-tag-manager-background-thread");
                        case 1:
                                return new Thread(runnable, "google-tag-manager-scheduler-thread");
                }
        }
}
