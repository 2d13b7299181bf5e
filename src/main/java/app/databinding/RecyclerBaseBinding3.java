/*
 * Abstract base for a section with a title, a subtitle and a RecyclerView; it has no bindable
 * variables and no observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Arguments run title, subtitle, recycler, unlike the field order.
     */
    public RecyclerBaseBinding3(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
