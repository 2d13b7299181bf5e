/*
 * Fills one sub-order row from a CartFinishModel.SubOrder. setVariable(2, ...) stores the model
 * and sets bit 0x1, and invalidateAll() sets 0x2. requestRebind() later runs executeBindings(),
 * which swaps the flags out under the lock. When either bit is set, it writes the name, the
 * shipping method name and a formatted count/amount string. With no model, the name and shipping
 * views get null, and the amount string is still built from zeros.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.CartFinishModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartSubOrderItemBinding extends CartSubOrderBinding {

    /**
     * Bit 0x1 means a new sub-order and bit 0x2 a full rebind. Both are set under the lock and
     * cleared at the start of executeBindings().
     */
    public long mDirtyFlags;

    public CartSubOrderItemBinding(DataBindingComponent bindingComponent, View root, TextView nameView, TextView shippingView, TextView amountView) {
        super(bindingComponent, root, nameView, shippingView, amountView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled. Any other id leaves the state alone and returns false.
        if (2 == variableId) {
            mSubOrder = (CartFinishModel.SubOrder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a flag set while the views are
            // being written survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartFinishModel.SubOrder subOrder = mSubOrder;
        String name = null;
        // 0x3 covers 0x1 (new sub-order) and 0x2 (from invalidateAll()). Either one redraws all three text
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
                shippingMethodName = null;
                totalAmount = 0;
                totalCount = 0;
            }
            // The count comes before the amount in the format arguments: count 3 and amount 450
            // are passed as 3, 450. This line also runs for a null model, which gives 0 and 0.
            amountText = amountView.getResources().getString(2131951699, Integer.valueOf(totalCount), Integer.valueOf(totalAmount));
        } else {
            amountText = null;
            shippingMethodName = null;
        }
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(nameView, name);
            TextViewBindingAdapter.setText(shippingView, shippingMethodName);
            TextViewBindingAdapter.setText(amountView, amountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CartSubOrderItemBinding(View view) {
        // 4 slots: the root at 0 and the three text views at 1 to 3, located by tag because no id
        // table is passed.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private CartSubOrderItemBinding(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        TextView text1 = (TextView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        // -1 marks everything dirty until invalidateAll() narrows it to 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.shippingView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
