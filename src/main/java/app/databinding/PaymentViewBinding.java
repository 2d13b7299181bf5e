package app.databinding;

import android.view.View;

import app.checkout.view.PaymentItem;

import tw.com.cydatro.app.shared.views.CartOrderPaymentView;

public abstract class PaymentViewBinding extends S.j_2 {
    public PaymentItem mViewModel;
    public final View container;
    public final CartOrderPaymentView paymentView;

    /**
     * container and paymentView are fixed at construction. mViewModel is left for subclasses to
     * use.
     */
    public PaymentViewBinding(S.c_2 bindingComponent, View root
        , View container
        , CartOrderPaymentView paymentView
    ) {
        super(0, root, bindingComponent);
        this.container = container;
        this.paymentView = paymentView;
    }
}
