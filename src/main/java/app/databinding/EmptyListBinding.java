package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.CashierResultBanner;

/**
 * Abstract base for a list with an empty-state text. adapter holds a CashierResultBanner.
 */
public abstract class EmptyListBinding extends S.j_2 {

    public CashierResultBanner adapter;

    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public EmptyListBinding(S.c_2 bindingComponent, View root, TextView emptyText, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
