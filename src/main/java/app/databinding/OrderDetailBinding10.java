package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.ProductPromotionItem;

/**
 * Holds the views for a promotion item and its list. mViewModel is never assigned here and stays
 * null.
 */
public abstract class OrderDetailBinding10 extends S.j_2 {

    public final RecyclerView itemsView;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView totalText;

    public ProductPromotionItem mViewModel;

    public OrderDetailBinding10(S.c_2 bindingComponent, View root, TextView titleText, TextView subtitleText, TextView priceText, TextView totalText, RecyclerView itemsView) {
        super(0, root, bindingComponent);
        this.itemsView = itemsView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.totalText = totalText;
    }
}
