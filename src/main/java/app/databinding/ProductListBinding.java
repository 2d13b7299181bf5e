package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.WinPeriodItem;

/**
 * Base holding a title, a footer and an item list for a bound WinPeriodItem. Note the constructor
 * takes footerView before itemsView.
 */
public abstract class ProductListBinding extends S.j_2 {

    public final TextView footerView;

    public final RecyclerView itemsView;

    public final TextView titleView;

    public WinPeriodItem mItem;

    public ProductListBinding(S.c_2 _bindingComponent, View _root
        , TextView titleView, TextView footerView, RecyclerView itemsView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.itemsView = itemsView;
        this.footerView = footerView;
    }

}
