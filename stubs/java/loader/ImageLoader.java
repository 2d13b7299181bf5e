/*
 * Only stores the settings and executors it is given; it loads nothing.
 */
package loader;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Stands in for the tag-manager library's loader (not served): holds its settings and executors.
 */
public class ImageLoader {
    public final CacheConfig cache;
    public final Object decoderOptions;
    public final NetworkConfig network;
    public final Object displayOptions;
    public final Executor executor;
    public final ExecutorService worker;

    public ImageLoader(CacheConfig cache, Object decoderOptions, NetworkConfig network, Object displayOptions,
                       Executor executor, ExecutorService worker) {
        this.cache = cache;
        this.decoderOptions = decoderOptions;
        this.network = network;
        this.displayOptions = displayOptions;
        this.executor = executor;
        this.worker = worker;
    }
}
