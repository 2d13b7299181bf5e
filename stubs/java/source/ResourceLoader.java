package source;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the resource stream loader of the APNG animation library
 * (io.github.penfeizhou.android.animation:apng, not served): opens the bytes of a raw or drawable
 * resource.
 */
public class ResourceLoader {
    public Context context;
    public int resId;

    /** The resource's bytes; the caller closes the stream. */
    public InputStream open() throws IOException {
        return context.getResources().openRawResource(resId);
    }
}
