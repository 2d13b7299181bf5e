package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a cart group title row: the group name and its item count. group stays null until the
 * subclass sets it.
 */
public abstract class GroupTitleBindingBase extends ViewDataBinding {
    public final View nameView;

    public final TextView countView;

    public Object group;

    public GroupTitleBindingBase(DataBindingComponent bindingComponent, View root, View nameView, TextView countView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.countView = countView;
    }
}
