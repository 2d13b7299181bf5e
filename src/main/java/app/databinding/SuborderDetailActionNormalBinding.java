/*
 * Binds an ActionNormal item to three buttons and drives only the first two: the first is visible
 * when the suborder is cancelable, the second when it is refundable. The item arrives through
 * setVariable under id 2, which sets bit 1 and requests a rebind. executeBindings reads and zeroes
 * the flags under the lock, so a change made while it runs sets fresh bits and schedules another
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.ActionNormal;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;

/**
 * Actions of a delivered suborder: three buttons. The list attaches the clicks; the
 * suborder listener tells the buttons apart by their ids (cancel, refund, shopping_list). Cancel
 * shows only while the suborder is cancelable and refund only while it is refundable.
 */
public final class SuborderDetailActionNormalBinding extends ThreeButtonBinding {
    /**
     * Starts at -1 so the binding counts as pending; the constructor's invalidateAll turns it into
     * 2.
     */
    public long mDirtyFlags = -1L;

    public SuborderDetailActionNormalBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private SuborderDetailActionNormalBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActionNormal item = this.mViewModel;
        // Bit 1 (a new item) or bit 2 (invalidateAll) rebinds both flags.
        long changed = dirtyFlags & 3L;
        boolean cancelable = false;
        boolean refundable = false;
        if (changed != 0L) {
            // The suborder is read through getSuborder(). A null item or a null suborder leaves
            // both flags false and both buttons GONE.
            OrderDetailModel.SubOrder suborder = item != null ? item.getSuborder() : null;
            if (suborder != null) {
                cancelable = suborder.getCancelable();
                refundable = suborder.getRefundable();
            }
        }
        if (changed != 0L) {
            this.firstButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
            // The third button is not touched, so its visibility stays as it was.
            this.secondButton.setVisibility(refundable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of another type under id 2 throws ClassCastException.
        if (2 != variableId) {
            return false;
        }
        this.mViewModel = (ActionNormal) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
