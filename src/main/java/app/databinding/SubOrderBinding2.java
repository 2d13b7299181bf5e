/*
 * Shows a sub-order's number in a title view, taken from a SubOrderInfo. setVariable with id 2
 * stores it, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings clears
 * the flags under the lock. When either bit is set, it reaches suborder.getNo() through two null
 * checks and formats the result into the title from a string resource.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.stepper.StepperView;

import app.checkout.view.SubOrderInfo;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SubOrderBinding2 extends StepperBaseBinding {

    // view ids mapped to binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the stepper at index 2 is found by id. The root at index 0 and the title at index 1
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297294, 2);
    }

    // pending rebind flags
    public long mDirtyFlags = -1L;

    public SubOrderBinding2(View rootView) {
        // Three slots, indices 0 to 2.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private SubOrderBinding2(View rootView, Object[] bindings) {
        // The stepper at index 2 only reaches the base; executeBindings writes to the title alone.
        super(null, rootView, (TextView) bindings[1], (StepperView) bindings[2]);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2, so the first pass runs even with no viewModel set
            // and fills the format with null.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only id 2 is accepted. The flag is set under the lock executeBindings() uses, so a value set while
            // executeBindings() runs is not lost.
            this.viewModel = (SubOrderInfo) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubOrderInfo subOrderInfo = this.viewModel;
        String resourceText = null;
        // Both lookups start null, so a missing SubOrderInfo or a missing suborder leaves the
        // number null instead of throwing.
        OrderDetailModel.SubOrder nullableSubOrderInfoGetSuborder = null;
        String nullableSubOrderModelGetNo = null;
        Resources titleViewGetResources = null;
        // For example, flags 0x1 after setVariable give 0x1 & 0x3 = 0x1, so the title is
        // recomputed; flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subOrderInfo != null) {
                nullableSubOrderInfoGetSuborder = subOrderInfo.suborder;
            }
            if (nullableSubOrderInfoGetSuborder != null) {
                nullableSubOrderModelGetNo = nullableSubOrderInfoGetSuborder.getNo();
            }
            titleViewGetResources = this.titleView.getResources();
            // The string is built even when the number is null, so the title is rewritten on every
            // pass that has a dirty bit.
            resourceText = titleViewGetResources.getString(2131952176, nullableSubOrderModelGetNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, resourceText);
        }
    }
}
