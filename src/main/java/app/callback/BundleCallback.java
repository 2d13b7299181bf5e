/*
 * Callback contract that receives a Bundle result together with a string tag.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle, String tag);
}
