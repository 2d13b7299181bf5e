/*
 * Abstract binding base for a titled list: title and footer TextViews around a RecyclerView, plus
 * a WinPeriodItem variable. It registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.WinPeriodItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBinding extends ViewDataBinding {

    public final TextView footerView;

    public final RecyclerView itemsView;

    public final TextView titleView;

    public WinPeriodItem mItem;

    /**
     * Arguments come in the order title, footer, items, which differs from the field order.
     */
    public ProductListBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleView, TextView footerView, RecyclerView itemsView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.itemsView = itemsView;
        this.footerView = footerView;
    }

}
