/*
 * A header layout whose two text views and horizontal recycler are found by id rather than by
 * binding tag. It binds no data: executeBindings() only clears the dirty flags and setVariable()
 * accepts every call. The flag methods still let the runtime schedule and skip passes in the usual
 * way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.ViewDataBinding;

public final class SectionHeaderBinding extends HorizontalListBindingBase2 {
    /**
     * Maps three view ids to slots 1 to 3. The root RelativeLayout takes slot 0 as the only tagged
     * view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131296883, 2);
        sViewsWithIds.put(2131297128, 3);
    }

    public SectionHeaderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private SectionHeaderBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[1], (HorizontalRecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // This replaces the -1 from the field initializer with 1, so one pass that changes no view
        // is pending after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0 here, as this layout has no item bit; any nonzero value makes hasPendingBindings() return
            // true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // Every variable is accepted; this layout binds none of them.
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
