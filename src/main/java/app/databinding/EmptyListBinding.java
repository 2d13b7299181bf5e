/*
 * Abstract binding base for a layout holding an empty-state text and a list: it keeps both views
 * as final fields, observes no local fields and leaves the mutable adapter field for a subclass to
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.CashierResultBanner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBinding extends ViewDataBinding {

    public CashierResultBanner adapter;

    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public EmptyListBinding(DataBindingComponent bindingComponent, View root, TextView emptyText, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
