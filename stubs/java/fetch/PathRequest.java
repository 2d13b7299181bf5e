package fetch;

import android.net.Uri;

/**
 * Stands in for the tag-manager library's request (not served): the address it fetches.
 */
public class PathRequest {
    public final Uri uri;

    public PathRequest(Uri uri) {
        this.uri = uri;
    }
}
