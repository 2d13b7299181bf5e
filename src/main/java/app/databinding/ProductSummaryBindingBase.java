/*
 * Holds seven TextViews of a product summary layout for a subclass to fill, and stores no
 * variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBindingBase extends ViewDataBinding {

    public final TextView detail;
    public final TextView valueView;
    public final TextView priceView;
    public final TextView shippingAmount;
    public final TextView shippingDiscount;
    public final TextView shippingFee;
    public final TextView subtotal;

    /**
     * Each view argument is stored exactly as given, with no null check.
     */
    public ProductSummaryBindingBase(DataBindingComponent bindingComponent, View root, TextView detail, TextView valueView, TextView priceView, TextView shippingAmount, TextView shippingDiscount, TextView shippingFee, TextView subtotal) {
        // 0 reserves no observed-field slots, so nothing here is tracked for change callbacks.
        super(bindingComponent, root, 0);
        this.detail = detail;
        this.valueView = valueView;
        this.priceView = priceView;
        this.shippingAmount = shippingAmount;
        this.shippingDiscount = shippingDiscount;
        this.shippingFee = shippingFee;
        this.subtotal = subtotal;
    }
}
