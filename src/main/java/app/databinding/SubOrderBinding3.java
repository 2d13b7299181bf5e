/*
 * Abstract binding base with three TextViews for a sub-order's name, shipping method and order
 * status, plus the sub-order variable; it registers no observable fields and subclasses set the
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SubOrderBinding3 extends ViewDataBinding {

    public final TextView nameText;

    public final TextView orderStatusText;

    public final TextView shippingMethodText;

    public OrderDetailModel.SubOrder mSubOrder;

    /**
     * The shipping method view comes before the order status view, in the same order the subclass
     * passes slots 2 and 3.
     */
    public SubOrderBinding3(DataBindingComponent _bindingComponent, View _root
        , TextView nameText, TextView shippingMethodText, TextView orderStatusText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.shippingMethodText = shippingMethodText;
        this.orderStatusText = orderStatusText;
    }

}
