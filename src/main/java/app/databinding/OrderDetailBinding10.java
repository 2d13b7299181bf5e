/*
 * Abstract data-binding holder with four TextViews and a RecyclerView, each stored once by the
 * constructor, plus an mViewModel field for the ProductPromotionItem that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.ProductPromotionItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding10 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView totalText;

    /**
     * Starts as null; this class never assigns it.
     */
    public ProductPromotionItem mViewModel;

    /**
     * Parameters come in the order title, subtitle, price, total, list, which differs from the
     * field order.
     */
    public OrderDetailBinding10(DataBindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText, TextView priceText, TextView totalText, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.totalText = totalText;
    }
}
