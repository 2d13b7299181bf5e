package app.analytics;

/**
 * What identifies one container to fetch: its id and published version, or, in preview, the query
 * that selects the previewed draft.
 */
public final class ContainerMetadata {
    public final String containerId;
    public final String pageVersion;
    public final String previewQuery;
    /**
     * Name of the id parameter in the fetch URL; null means "id".
     */
    public final String idKey;
    public final boolean isPreview;

    public ContainerMetadata(String containerId, String pageVersion, String previewQuery, String idKey, boolean isPreview) {
        this.containerId = containerId;
        this.pageVersion = pageVersion;
        this.previewQuery = previewQuery;
        this.idKey = idKey;
        this.isPreview = isPreview;
    }
}
