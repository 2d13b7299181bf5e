package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.CartFinishModel;

/**
 * Abstract holder for a sub-order row. mSubOrder stays null until a subclass's D stores one.
 */
public abstract class CartSubOrderBinding extends S.j_2 {

    public CartSubOrderBinding(S.c_2 bindingComponent, View root, TextView nameView, TextView shippingView, TextView amountView) {
        super(0, root, bindingComponent);
        this.nameView = nameView;
        this.shippingView = shippingView;
        this.amountView = amountView;
    }

    public CartFinishModel.SubOrder mSubOrder;
    public final TextView nameView;
    public final TextView shippingView;
    public final TextView amountView;
}
