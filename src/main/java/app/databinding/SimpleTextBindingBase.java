/*
 * Holds the single TextView for a subclass to bind; SimpleListBinding takes it from slot 2. 0
 * reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBindingBase extends ViewDataBinding {

    public final TextView titleView;

    public SimpleTextBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
