/*
 * Abstract holder for a sub-order row with name, shipping and amount TextViews. mSubOrder is
 * declared here, but the subclass's setVariable() writes it and then redraws these three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.CartFinishModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartSubOrderBinding extends ViewDataBinding {

    public CartSubOrderBinding(DataBindingComponent bindingComponent, View root, TextView nameView, TextView shippingView, TextView amountView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.shippingView = shippingView;
        this.amountView = amountView;
    }

    public CartFinishModel.SubOrder mSubOrder;
    public final TextView nameView;
    public final TextView shippingView;
    public final TextView amountView;
}
