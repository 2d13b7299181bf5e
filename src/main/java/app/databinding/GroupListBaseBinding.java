/*
 * Stores a RecyclerView, a constraint Group, a divider view and four text views of a list layout
 * for subclasses to use. No variables are declared, and ViewDataBinding is told there are no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GroupListBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A constraint Group shows or hides all of its member views together through this one
     * reference.
     */
    public final Group group;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;

    public GroupListBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            Group group,
            View divider,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            TextView footerText) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.group = group;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
