/*
 * Abstract holder for a block of title, note and status text views plus a RecyclerView of
 * sub-orders, with an InfoChainStore item for a subclass to bind. The super call passes zero as
 * the local field count, so the item's contents are not observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.RecyclerView;

import app.checkout.view.InfoChainStore;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SubOrderListBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final TextView noteView;
    public final TextView statusView;
    public final RecyclerView subOrdersView;
    // variables
    public InfoChainStore item;

    public SubOrderListBinding(DataBindingComponent bindingComponent, View rootView, TextView titleView, TextView noteView, TextView statusView, RecyclerView subOrdersView) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.subOrdersView = subOrdersView;
    }
}
