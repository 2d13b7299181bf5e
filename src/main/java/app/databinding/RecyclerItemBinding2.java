package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.cydatro.app.R;

/**
 * Section binding with no bindable variables. D() accepts any id, and p() only clears flags.
 */
public final class RecyclerItemBinding2 extends RecyclerBaseBinding3 {
    /**
     * Flags start at 0 and this constructor never calls t(), so s() reports false until t() runs.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean D(int variableId, Object variable) {
        return true;
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.items_section, 2);
        sViewsWithIds.put(R.id.items_refresh, 3);
    }

    public RecyclerItemBinding2(S.c_2 bindingComponent, View view, TextView titleView, TextView subtitleView, RecyclerView recyclerView) {
        // The superclass expects title, subtitle and then list, in that order.
        super(bindingComponent, view, titleView, subtitleView, recyclerView);
    }
}
