package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

/**
 * Section binding with no variables. p() clears the flags and writes nothing to the three views.
 */
public final class SectionRecyclerBinding extends RecyclerSectionBinding {

    // view ids mapped to binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131297321, 2);
        sViewsWithIds.put(2131297127, 3);
    }

    // pending rebind flags
    public long mDirtyFlags;

    /**
     * Views pass straight to the base in the same order. The flags start at 0 because t() is not
     * called here, so s() is false until t() runs.
     */
    public SectionRecyclerBinding(S.c_2 bindingComponent, View rootView, TextView titleView, TextView subtitleView, HorizontalRecyclerView recyclerView) {
        super(bindingComponent, rootView, titleView, subtitleView, recyclerView);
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
