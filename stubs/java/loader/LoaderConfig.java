package loader;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for the tag-manager library's loader settings (not served).
 */
public class LoaderConfig {
    public Executor executorConfig;
    public int cacheSize;
    public int cacheCapacity;
    public long cacheTimeout;
    public Object decoderOptions;
    public Map<String, String> networkHeaders;
    public int networkRetries;
    public long networkTimeout;
    public Object displayOptions;
}
