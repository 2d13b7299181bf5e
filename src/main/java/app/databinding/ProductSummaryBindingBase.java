package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds seven text views and binds no variable. The fields take the views in the same order as the
 * constructor parameters.
 */
public abstract class ProductSummaryBindingBase extends ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;
    public final TextView priceView;
    public final TextView discountView;
    public final TextView nameView;
    public final TextView quantityView;
    public final TextView totalView;

    public ProductSummaryBindingBase(DataBindingComponent bindingComponent, View root, TextView labelView, TextView valueView, TextView priceView, TextView discountView, TextView nameView, TextView quantityView, TextView totalView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.nameView = nameView;
        this.quantityView = quantityView;
        this.totalView = totalView;
    }
}
