package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds only a title view. Subclasses add no further views through this class.
 */
public abstract class SimpleTextBindingBase extends S.j_2 {

    public final TextView titleView;

    public SimpleTextBindingBase(S.c_2 bindingComponent, View root, TextView titleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }
}
