/*
 * Accepts a String result through Android's ValueCallback and does nothing with it.
 */
package app.recycler;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
        var s = (String) value;
    }
}
