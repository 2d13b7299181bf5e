/*
 * Holds a tab layout inside a LinearLayout root, for a layout with no variables. The constructor
 * finds two slots through viewIdMap, passes the tab layout to the base class and calls
 * invalidateAll(). executeBindings() only clears the flag, and setVariable() accepts every id
 * without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public final class TabBarBinding extends TabLayoutBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps one view id to slot 1; slot 0 is the root.
        viewIdMap.put(2131297323, 1);
    }

    /**
     * Starts with all bits set. The invalidateAll() call at the end of the constructor replaces this with 0x1.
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
    @Override public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    public TabBarBinding(final View v) {
        // Builds a two-slot array: index 0 is cast to LinearLayout and index 1 to TabLayout; a
        // different root type throws ClassCastException in the private constructor.
        this(v, ViewDataBinding.mapBindings(null, v, 2, null, viewIdMap));
    }
    
    private TabBarBinding(final View v, final Object[] bindings) {
        super(null, v, (net.dornelor.library.core.view.tabs.TabLayout) bindings[1]);
        final android.widget.LinearLayout _rootView = (android.widget.LinearLayout) bindings[0];
        _rootView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }
}
