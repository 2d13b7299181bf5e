/*
 * Maps a summary layout without binding any data. mapBindings fills a ten-slot array, nine slots
 * by the ids in sViewsWithIds, yet only the root in slot 0 is used, to clear its tag. setVariable
 * reports every id as set without storing anything, and executeBindings only resets mDirtyFlags,
 * so a pass changes no view.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public final class CartSummaryBinding2 extends ViewDataBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296799, 1);
        sViewsWithIds.put(2131297355, 2);
        sViewsWithIds.put(2131297354, 3);
        sViewsWithIds.put(2131297353, 4);
        sViewsWithIds.put(2131297223, 5);
        sViewsWithIds.put(2131297222, 6);
        sViewsWithIds.put(2131297115, 7);
        sViewsWithIds.put(2131297114, 8);
        sViewsWithIds.put(2131296800, 9);
    }

    public CartSummaryBinding2(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private CartSummaryBinding2(View root, Object[] bindings) {
        // Passes no DataBindingComponent and 0 observable fields to ViewDataBinding.
        super(null, root, 0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit. It stays set until the next executeBindings resets
                // it, and that is the state hasPendingBindings reports.
                mDirtyFlags = 0x1L;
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
        // Every variable id, known or not, gets true back, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
