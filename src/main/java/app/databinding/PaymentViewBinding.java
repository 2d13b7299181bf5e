/*
 * Abstract binding for a payment row that keeps a container view and a CartOrderPaymentView, plus
 * a PaymentItem that callers assign.
 */
package app.databinding;

import android.view.View;

import app.checkout.view.PaymentItem;

import tw.com.cydatro.app.shared.views.CartOrderPaymentView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentViewBinding extends ViewDataBinding {
    public PaymentItem mViewModel;
    public final View container;
    public final CartOrderPaymentView paymentView;

    public PaymentViewBinding(DataBindingComponent bindingComponent, View root
        , View container
        , CartOrderPaymentView paymentView
    ) {
        // Zero observed-field slots, so no observable is watched by this base.
        super(bindingComponent, root, 0);
        this.container = container;
        this.paymentView = paymentView;
    }
}
