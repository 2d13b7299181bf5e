/*
 * Holds the data object and the view of a toolbar layout; MainToolbarBinding casts mData to its
 * dialog type and contentView to MaterialToolbar.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public Object mData;
    public final View contentView;

    public ToolbarBindingBase(DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
