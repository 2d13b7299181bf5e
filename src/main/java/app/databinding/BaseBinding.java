package app.databinding;

import android.view.View;

/**
 * Passes its three arguments to the superclass unchanged and in order.
 */
public abstract class BaseBinding extends S.j_2 {
    public BaseBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
