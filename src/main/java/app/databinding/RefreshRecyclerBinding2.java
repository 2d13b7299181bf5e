package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import recordlist.RefreshItemModel;
import recordlist.RefreshModel;

/**
 * Refresh-list binding with no expressions to evaluate, so a rebind only clears the flags.
 */
public final class RefreshRecyclerBinding2 extends RefreshBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297127, 1);
    }

    public RefreshRecyclerBinding2(S.c_2 bindingComponent, View root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, recyclerView, refreshLayout);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Ids 1 and 4 are claimed, and the casts require a RefreshModel and a RefreshItemModel (or
        // null). Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            RefreshModel model = (RefreshModel) variable;
        }
        else if (4 == variableId) {
            RefreshItemModel refreshState = (RefreshItemModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped in favour of 0x4.
            mDirtyFlags = 0x4L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change notice marks this binding dirty.
        return false;
    }
}
