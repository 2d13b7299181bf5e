/*
 * Holds, in final fields, a container's metadata, its raw resource bytes, the parsed storage
 * definition and a timestamp; ResourceFetcher builds one for each successfully parsed response.
 */
package app.analytics;

import mask.MaskDefinition;

public final class CachedResource {
    public final byte[] data;
    public final ContainerMetadata metadata;
    public final MaskDefinition storage;
    public final long timestamp;

    public CachedResource(ContainerMetadata metadata, byte[] data, MaskDefinition storage, long timestamp) {
        this.metadata = metadata;
        this.data = data;
        this.storage = storage;
        this.timestamp = timestamp;
    }
}
