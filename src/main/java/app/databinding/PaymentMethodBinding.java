/*
 * Binds one payment choice, a PaymentOption, to a rounded container and a payment view. The
 * selected choice is shown through the container's stroke colour. setVariable() with id 2 stores
 * the holder and sets bit 0x1. executeBindings() reads the holder's payment and option, then
 * copies the payment's texts into the payment view. It also compares the option's method with this
 * payment to choose a colour. The View constructor maps two slots, attaches the binding by a keyed
 * tag and calls invalidateAll().
 */
package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.round.RoundedLinearView;

import app.checkout.view.PaymentInfo;
import app.checkout.view.PaymentOption;
import tw.com.cydatro.app.repositories.models.Payment;
import tw.com.cydatro.app.shared.views.CartOrderPaymentView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentMethodBinding extends ViewDataBinding  {
    /**
     * This is set through setVariable() with id 2. A null value is accepted and binds null texts
     * and a false enabled flag.
     */
    public PaymentOption mPaymentHolder;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() reports false until invalidateAll() or setVariable()
     * sets a flag.
     */
    public long mDirtyFlags;
    /**
     * This is the container whose stroke colour marks whether this payment is the selected one.
     */
    public final RoundedLinearView methodContainer;
    public final CartOrderPaymentView paymentView;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root
            , RoundedLinearView methodContainer
            , CartOrderPaymentView paymentView) {
        // Zero local observable fields are passed to the base class, so onFieldChange() has
        // nothing to react to.
        super(bindingComponent, root, 0);
        this.methodContainer = methodContainer;
        this.paymentView = paymentView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 2 is handled. Any other id returns false.
        if (2 == variableId) {
            this.mPaymentHolder = (PaymentOption) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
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
                // paymentHolderOptionNull becomes true only here, so it is true exactly when a
                // holder is present. Both setEnabled() and setAlwaysShow() receive it.
                if (paymentHolder != null) {
                    // read paymentHolder.payment
                    paymentHolderPayment = paymentHolder.payment;
                    // read paymentHolder.option
                    paymentHolderOption = paymentHolder.option;
                    // read paymentHolder != null
                    paymentHolderOptionNull = true;
                }

                // The four payment strings stay null when the holder or its payment is null.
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
                    paymentHolderOptionMethod = paymentHolderOption.getMethod();
                }

                // read paymentHolder.option.method == paymentHolder.payment
                paymentHolderOptionMethodPaymentHolderPayment = (paymentHolderOptionMethod) == (paymentHolderPayment);
                // These branch bits go only into the local copy of the flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentHolderOptionMethodPaymentHolderPayment) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the selected payment gets a different stroke colour
                methodColor = ViewDataBinding.getColorFromResource(methodContainer, paymentHolderOptionMethodPaymentHolderPayment ? 2131100630 : 2131100681);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.methodContainer.setStrokeColor(methodColor);
                this.paymentView.setDisableMemo(paymentHolderPaymentDisable);
                this.paymentView.setEnableMemo(paymentHolderPaymentEnable);
                // The same presence flag drives both enabled and always-show, so they are always
                // true together or false together.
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

    public PaymentMethodBinding(View view) {
        // Two slots are requested with no id table: slot 0 becomes the container and slot 1 the
        // payment view.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private PaymentMethodBinding(View view, Object[] bindings) {
        // Two elements are read. Index 0 must be a RoundedLinearView and index 1 a
        // CartOrderPaymentView. Like the other keyed-tag cases, this one attaches the
        // binding with setTag instead of setRootTag(view).
        this(null, view, (RoundedLinearView) bindings[0], (CartOrderPaymentView) bindings[1]);
        RoundedLinearView rounded0 = (RoundedLinearView) bindings[0];
        CartOrderPaymentView payment1 = (CartOrderPaymentView) bindings[1];
        // invalidateAll() below replaces this with 0x2.
        this.mDirtyFlags = -1L;
        this.methodContainer.setTag(null);
        this.paymentView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
