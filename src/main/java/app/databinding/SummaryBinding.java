package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.ProductGift;

/**
 * mViewModel is a plain public field, and this class sets no flag when it is assigned.
 */
public abstract class SummaryBinding extends S.j_2 {
    public ProductGift mViewModel;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView totalView;

    public SummaryBinding(S.c_2 bindingComponent, View root
            , TextView labelView, TextView valueView, TextView totalView) {
        super(0, root, bindingComponent);
        this.labelView = labelView;
        this.valueView = valueView;
        this.totalView = totalView;
    }
}
