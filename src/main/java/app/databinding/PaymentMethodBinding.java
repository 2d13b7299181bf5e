package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.round.RoundedLinearView;

import app.checkout.view.PaymentInfo;
import app.checkout.view.PaymentOption;
import tw.com.cydatro.app.repositories.models.Payment;
import tw.com.cydatro.app.shared.views.CartOrderPaymentView;

/**
 * Binds one payment choice. The container stroke shows whether the option's selected method is
 * this payment.
 */
public final class PaymentMethodBinding extends S.j_2  {
    public PaymentOption mPaymentHolder;
    /**
     * Starts at 0, and the constructor does not call t(), so s() reports false until t() or D()
     * sets a flag.
     */
    public long mDirtyFlags;
    public final RoundedLinearView methodContainer;
    public final CartOrderPaymentView paymentView;

    public PaymentMethodBinding(S.c_2 bindingComponent, View root
            , RoundedLinearView methodContainer
            , CartOrderPaymentView paymentView) {
        super(0, root, bindingComponent);
        this.methodContainer = methodContainer;
        this.paymentView = paymentView;
    }

    @Override
    public final void t() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        y();
    }

    @Override
    public final boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable)  {
        // Only id 2 is accepted. Other ids return false without touching the flags.
        if (2 == variableId) {
            this.mPaymentHolder = (PaymentOption) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            n(2);
            y();
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void p() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentOption paymentHolder = mPaymentHolder;
        String paymentHolderPaymentDisable = null;
        String paymentHolderPaymentName = null;
        Payment paymentHolderPayment = null;
        String paymentHolderPaymentTip = null;
        String paymentHolderPaymentEnable = null;
        boolean paymentHolderOptionNull = false;
        PaymentInfo paymentHolderOption = null;
        Object paymentHolderOptionMethod = null;
        int methodColor = 0;
        boolean paymentHolderOptionMethodPaymentHolderPayment = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no holder, payment, option and method all stay null, and
                // paymentHolderOptionNull stays false. That false value disables the view and
                // turns off setAlwaysShow.
                if (paymentHolder != null) {
                    // read paymentHolder.payment
                    paymentHolderPayment = paymentHolder.payment;
                    // read paymentHolder.option
                    paymentHolderOption = paymentHolder.option;
                    // read paymentHolder != null
                    paymentHolderOptionNull = true;
                }

                // Each payment text stays null when there is no payment, and null is passed to the
                // view.
                if (paymentHolderPayment != null) {
                    // read paymentHolder.payment.tip
                    paymentHolderPaymentTip = paymentHolderPayment.getTip();
                    // read paymentHolder.payment.name
                    paymentHolderPaymentName = paymentHolderPayment.getName();
                    // read paymentHolder.payment.enable
                    paymentHolderPaymentEnable = paymentHolderPayment.getEnable();
                    // read paymentHolder.payment.disable
                    paymentHolderPaymentDisable = paymentHolderPayment.getDisable();
                }

                if (paymentHolderOption != null) {
                    // read paymentHolder.option.method
                    paymentHolderOptionMethod = paymentHolderOption.method;
                }

                // read paymentHolder.option.method == paymentHolder.payment
                paymentHolderOptionMethodPaymentHolderPayment = (paymentHolderOptionMethod) == (paymentHolderPayment);
                // The comparison just above uses ==, not equals(), so the selected method must be
                // the very same Payment instance. When both are null, as with no holder bound, it
                // is true and the selected stroke colour is used.
                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentHolderOptionMethodPaymentHolderPayment) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the selected payment gets a different stroke colour
                methodColor = S.j_2.r(paymentHolderOptionMethodPaymentHolderPayment ? 2131100630 : 2131100681, methodContainer);
        }
        // The stroke colour and all payment texts are applied together, so a single change to the
        // holder refreshes every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
                this.methodContainer.setStrokeColor(methodColor);
                this.paymentView.setDisableMemo(paymentHolderPaymentDisable);
                this.paymentView.setEnableMemo(paymentHolderPaymentEnable);
                this.paymentView.setEnabled(paymentHolderOptionNull);
                this.paymentView.setMethodName(paymentHolderPaymentName);
                this.paymentView.setMethodTip(paymentHolderPaymentTip);
                this.paymentView.setAlwaysShow(paymentHolderOptionNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentHolder
        flag 1 (0x2L): null
        flag 2 (0x4L): paymentHolder.option.method != paymentHolder.payment
        flag 3 (0x8L): paymentHolder.option.method == paymentHolder.payment
    flag mapping end*/
}
