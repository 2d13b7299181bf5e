/*
 * Binds a layout made of a root ConstraintLayout and one MaterialButton, and it holds no
 * variables. The constructor finds both views with mapBindings through the single viewIdMap entry,
 * hands the button to the base class and calls invalidateAll(). executeBindings() then only clears
 * the dirty bit, because nothing is bound.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public final class ButtonBarBinding2 extends ButtonBinding2 {
    /**
     * Maps one view id to slot 1 of the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296472, 1);
    }

    /**
     * Starts at -1; invalidateAll() in the constructor replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No variables exist, so every id is accepted and nothing is stored.
     */
    @Override public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    public ButtonBarBinding2(final View v) {
        // Builds a two-slot array: index 0 is the root and index 1 is the button found through
        // viewIdMap.
        this(v, ViewDataBinding.mapBindings(null, v, 2, null, viewIdMap));
    }
    
    private ButtonBarBinding2(final View v, final Object[] bindings) {
        super(null, v, (com.google.android.material.button.MaterialButton) bindings[1]);
        final androidx.constraintlayout.widget.ConstraintLayout _rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _rootView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }
}
