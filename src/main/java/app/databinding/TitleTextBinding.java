/*
 * Binds a layout over TextItemBinding with a ConstraintLayout root and two views found through the
 * id table. Slot 2 becomes the inherited textView. setVariable() accepts every id without storing
 * anything, and executeBindings() only clears the dirty word, so this class never writes the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TitleTextBinding extends TextItemBinding {

    /**
     * Two ids map to slots 1 and 2, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296911, 1);
        sViewsWithIds.put(2131296573, 2);
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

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
            // Replaces any pending bits with 0x1. executeBindings() then clears it without touching the view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleTextBinding(View view) {
        // 3 slots: the root at 0 plus the two views from the id table.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private TitleTextBinding(View view, Object[] bindings) {
        // Slot 2, not slot 1, is passed as textView.
        this(null, view, (TextView) bindings[2]);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        // -1 marks all bits dirty until invalidateAll() sets 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
