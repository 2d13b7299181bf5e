package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds no variables at all. D accepts any id and p() only clears the flags.
 */
public final class ListBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131297128, 1);
    }

    @Override
    public final boolean D(final int variableId, final Object variable) {
        // Returns true for every id, so the caller is never told that a value went unused.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(final int localFieldId, final int mutablesIndex, final Object mutablesData) {
        return false;
    }

    public ListBinding(S.c_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
