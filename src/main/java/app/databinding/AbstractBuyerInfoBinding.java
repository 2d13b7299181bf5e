package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.BuyerInfoItem;

/**
 * Base for a buyer-info row: a label view, a value view and the bound BuyerInfoItem, which
 * subclasses render.
 */
public abstract class AbstractBuyerInfoBinding extends S.j_2 {
    public BuyerInfoItem buyerInfo;
    public final TextView nameView;
    public final TextView valueView;

    public AbstractBuyerInfoBinding(S.c_2 bindingComponent, View view, TextView textView, TextView textView2) {
        super(0, view, bindingComponent);
        this.nameView = textView;
        this.valueView = textView2;
    }
}
