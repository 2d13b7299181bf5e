package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

/**
 * Base for a sub-order row. It holds the name, shipping-method and status text views and the bound
 * SubOrder; the subclass writes them.
 */
public abstract class SubOrderBinding3 extends S.j_2 {

    public final TextView nameText;

    public final TextView orderStatusText;

    public final TextView shippingMethodText;

    public OrderDetailModel.SubOrder mSubOrder;

    public SubOrderBinding3(S.c_2 _bindingComponent, View _root
        , TextView nameText, TextView shippingMethodText, TextView orderStatusText) {
        super(0, _root, _bindingComponent);
        this.nameText = nameText;
        this.shippingMethodText = shippingMethodText;
        this.orderStatusText = orderStatusText;
    }

}
