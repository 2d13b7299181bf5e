/*
 * Shared one-thread scheduled executor that uses scheduler-named threads; the wrapper stops
 * callers from reconfiguring the pool.
 */
package app.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class TagManagerExecutors {
        public static final ScheduledExecutorService scheduledExecutor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory(1)));
}
