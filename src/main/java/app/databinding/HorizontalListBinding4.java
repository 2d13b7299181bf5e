/*
 * Binding for a layout with a root LinearLayout and a HorizontalRecyclerView. The constructor maps
 * three slots, passes slot 2 to HorizontalListBinding3, clears the root tag, registers the root
 * and calls invalidateAll. Flag handling uses the object lock like the other bindings, but a
 * rebind does nothing except reset the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no variables. executeBindings() only clears the flags and never touches a view.
 */
public final class HorizontalListBinding4 extends HorizontalListBinding3 {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * Starting at -1 makes hasPendingBindings true right away; invalidateAll at the end of
     * construction replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is found by id but never read; slot 2 holds the list that is passed to the super
        // constructor.
        VIEW_INDICES.put(2131297386, 1);
        VIEW_INDICES.put(2131297128, 2);
    }

    public HorizontalListBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_INDICES));
    }

    // The bound views have to be looked up before the super constructor can take them.
    private HorizontalListBinding4(View view, Object[] bindings) {
        super(null, view, (HorizontalRecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
