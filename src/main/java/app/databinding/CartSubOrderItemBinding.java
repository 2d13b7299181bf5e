package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.CartFinishModel;

public final class CartSubOrderItemBinding extends CartSubOrderBinding {

    public long mDirtyFlags;

    public CartSubOrderItemBinding(S.c_2 bindingComponent, View root, TextView nameView, TextView shippingView, TextView amountView) {
        super(bindingComponent, root, nameView, shippingView, amountView);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is claimed. The value must be a SubOrder or null, and storing it sets bit 0x1.
        if (2 == variableId) {
            mSubOrder = (CartFinishModel.SubOrder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            n(2);
            y();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void p() {
        // Snapshot and clear under the lock, so bits raised while binding are kept for the next
        // pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartFinishModel.SubOrder subOrder = mSubOrder;
        String name = null;
        // 0x3 covers 0x1 (new sub-order) and 0x2 (from t()). Either one redraws all three text
        // views.
        long bindDirtyFlags = dirtyFlags & 0x3L;
        String shippingMethodName;
        String amountText;
        if (bindDirtyFlags != 0) {
            int totalAmount;
            int totalCount;
            if (subOrder != null) {
                totalAmount = subOrder.getTotalAmount();
                name = subOrder.getName();
                totalCount = subOrder.getTotalCount();
                shippingMethodName = subOrder.getShippingMethodName();
            } else {
                // A null sub-order formats count 0 and amount 0 and passes null text, so the row
                // is cleared rather than keeping old values.
                shippingMethodName = null;
                totalAmount = 0;
                totalCount = 0;
            }
            // Count is passed before amount, so the resource's placeholders must take them in that
            // order. For example, 3 items for 450 passes (3, 450).
            amountText = amountView.getResources().getString(2131951699, Integer.valueOf(totalCount), Integer.valueOf(totalAmount));
        } else {
            amountText = null;
            shippingMethodName = null;
        }
        if (bindDirtyFlags != 0) {
            m1.a_2.g(nameView, name);
            m1.a_2.g(shippingView, shippingMethodName);
            m1.a_2.g(amountView, amountText);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Assigns 0x2, replacing any pending bits.
            mDirtyFlags = 2;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
