/*
 * Abstract data-binding holder for a list header: the constructor stores count, footer and title
 * TextViews and a RecyclerView in final fields, and mViewModel carries the DonateOrderItem that a
 * subclass reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.DonateOrderItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding3 extends ViewDataBinding {

    public final TextView countText;

    public final TextView footerText;

    public final RecyclerView listView;

    public final TextView titleText;

    /**
     * This class never assigns it, so it stays null until it is set from outside.
     */
    public DonateOrderItem mViewModel;

    public ListHeaderBinding3(DataBindingComponent bindingComponent, View root, TextView countText, TextView footerText, TextView titleText, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.footerText = footerText;
        this.listView = listView;
        this.titleText = titleText;
    }
}
