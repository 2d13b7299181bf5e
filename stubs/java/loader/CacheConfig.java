package loader;

import java.util.concurrent.Executor;

/**
 * Stands in for the tag-manager library's cache settings (not served).
 */
public class CacheConfig {
    public final int size;
    public final int capacity;
    public final long timeout;
    public final Executor executor;

    public CacheConfig(int size, int capacity, long timeout, Executor executor) {
        this.size = size;
        this.capacity = capacity;
        this.timeout = timeout;
        this.executor = executor;
    }
}
