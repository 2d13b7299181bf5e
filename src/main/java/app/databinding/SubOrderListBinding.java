package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.RecyclerView;

import app.checkout.view.InfoChainStore;

/**
 * Base for a chain-store row that lists sub-orders. subOrdersView is the library RecyclerView, not
 * the androidx one.
 */
public abstract class SubOrderListBinding extends S.j_2 {

    // views
    public final TextView titleView;
    public final TextView noteView;
    public final TextView statusView;
    public final RecyclerView subOrdersView;
    // variables
    public InfoChainStore item;

    public SubOrderListBinding(S.c_2 bindingComponent, View rootView, TextView titleView, TextView noteView, TextView statusView, RecyclerView subOrdersView) {
        super(0, rootView, bindingComponent);
        this.titleView = titleView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.subOrdersView = subOrdersView;
    }
}
