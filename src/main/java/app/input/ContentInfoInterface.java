/*
 * Abstracts committed content: its description, content and link URIs, permission request, and
 * underlying platform object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoInterface {
    ClipDescription getDescription();

    Uri getContentUri();
    void requestPermission();
    Uri getLinkUri();

    Object unwrap();
}
