/*
 * Adapts the platform InputContentInfo to ContentInfoInterface. Every method forwards to the
 * single wrapped object, and unwrap hands that object back. It can be built from content URI,
 * description and link URI, or by adopting an existing instance.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfoInterface {
    public final InputContentInfo contentInfo;

    public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // Constructing InputContentInfo requires API 25 or later.
        this.contentInfo = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override // app.input.ContentInfoInterface
    public final ClipDescription getDescription() {
        return this.contentInfo.getDescription();
    }

    @Override // app.input.ContentInfoInterface
    public final Uri getContentUri() {
        return this.contentInfo.getContentUri();
    }

    @Override // app.input.ContentInfoInterface
    public final void requestPermission() {
        this.contentInfo.requestPermission();
    }

    @Override // app.input.ContentInfoInterface
    public final Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }

    @Override // app.input.ContentInfoInterface
    public final Object unwrap() {
        return this.contentInfo;
    }

    public InputContentInfoWrapper(Object obj) {
        // Any argument that is not an InputContentInfo fails here with ClassCastException. A null
        // argument is stored, and the getters then throw when called.
        this.contentInfo = (InputContentInfo) obj;
    }
}
