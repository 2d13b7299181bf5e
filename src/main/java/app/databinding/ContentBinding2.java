package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding with no variables. p() only clears the flags and writes nothing to the views.
 */
public final class ContentBinding2 extends CartSummaryBindingBase {

    // view ids mapped to binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296800, 1);
        sViewsWithIds.put(2131297361, 2);
        sViewsWithIds.put(2131296801, 3);
    }

    // pending rebind flags
    public long mDirtyFlags;

    /**
     * The flags start at 0 and this constructor does not call t(), so s() is false until t() runs.
     */
    public ContentBinding2(int id, View rootView, Object variablesWrapper) {
        super(id, rootView, variablesWrapper);
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
