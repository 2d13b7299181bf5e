/*
 * Holds the three text views of a summary row and a ProductGift variable. It passes zero
 * observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.ProductGift;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    /**
     * This field is not final and may be null until it is assigned.
     */
    public ProductGift mViewModel;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView totalView;

    public SummaryBinding(DataBindingComponent bindingComponent, View root
            , TextView labelView, TextView valueView, TextView totalView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
        this.totalView = totalView;
    }
}
