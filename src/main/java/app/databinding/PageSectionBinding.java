package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Declares no variables. p() only clears the flags.
 */
public final class PageSectionBinding extends BaseBinding2 {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * No initializer: starts at 0, so nothing is pending until t() runs.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDICES.put(2131296755, 1);
        VIEW_INDICES.put(2131296911, 2);
        VIEW_INDICES.put(2131297277, 3);
        VIEW_INDICES.put(2131297077, 4);
        VIEW_INDICES.put(2131297109, 5);
        VIEW_INDICES.put(2131297317, 6);
    }

    public PageSectionBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
