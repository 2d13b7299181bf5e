package loader;

import java.util.Map;

/**
 * Stands in for the tag-manager library's network settings (not served).
 */
public class NetworkConfig {
    public final Map<String, String> headers;
    public final int retries;
    public final long timeout;

    public NetworkConfig(Map<String, String> headers, int retries, long timeout) {
        this.headers = headers;
        this.retries = retries;
        this.timeout = timeout;
    }
}
