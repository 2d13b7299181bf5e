package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.RecyclerView;
import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.R;

/**
 * Has no bound variables. p() only clears the dirty flags and never writes to a view.
 */
public final class RoundedRecyclerBinding extends RoundedRecyclerBaseBinding {

    /**
     * Slots 1 to 3 hold the rounded container, the description and the recycler view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rounded_container, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets 0x1. mDirtyFlags starts at 0 and no constructor here calls t(), so s() reports false
     * until t() runs.
     */
    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RoundedRecyclerBinding(S.c_2 component, View root, RoundedConstraintView roundedContainer, TextView description, RecyclerView recyclerView, TextView footerView) {
        super(component, root, roundedContainer, description, recyclerView, footerView);
    }
}
