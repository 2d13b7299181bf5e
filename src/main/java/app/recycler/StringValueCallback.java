package app.recycler;

import android.webkit.ValueCallback;

/**
 * The value is cast to String, so any other type throws ClassCastException.
 */
public final class StringValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        var s = (String) value;
    }
}
