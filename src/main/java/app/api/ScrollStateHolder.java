package app.api;

import android.os.Parcelable;

public interface ScrollStateHolder {
    /**
     * Parcelable, so the returned state can be stored in a Bundle.
     */
    Parcelable getScrollState();

    void setScrollState(Parcelable state);
}
