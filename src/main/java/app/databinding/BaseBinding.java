package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Passes its three arguments to the superclass, the component first.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
