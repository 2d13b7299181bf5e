/*
 * Binds a layout over RefreshBinding: a root SmartRefreshLayout and a RecyclerView located through
 * the id table. setVariable() type-checks ids 1 and 4 without keeping the values, and
 * executeBindings() just clears the dirty word. After construction, the views are left as the
 * layout inflated them. invalidateAll() sets 0x4 and calls requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.member.recordlist.RecordListLambda;
import app.member.recordlist.RecordViewModel;
import androidx.databinding.DataBindingComponent;

public final class RefreshRecyclerBinding2 extends RefreshBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the listed view id to slot 1, the RecyclerView.
        sViewsWithIds.put(2131297127, 1);
    }

    public RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, recyclerView, refreshLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 4 are claimed, and the casts require a RecordListLambda and a RecordViewModel (or
        // null). Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            RecordListLambda model = (RecordListLambda) variable;
        }
        else if (4 == variableId) {
            RecordViewModel refreshState = (RecordViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Non-zero while a pass is pending. invalidateAll() sets 0x4 and executeBindings() resets it
     * to 0.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RefreshRecyclerBinding2(View view) {
        // Two slots: index 0 holds the root SmartRefreshLayout and index 1 the RecyclerView.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private RefreshRecyclerBinding2(View view, Object[] mapBindings) {
        this(null, view, (RecyclerView) mapBindings[1], (SmartRefreshLayout) mapBindings[0]);
        RecyclerView recyclerView1 = (RecyclerView) mapBindings[1];
        SmartRefreshLayout refreshLayout0 = (SmartRefreshLayout) mapBindings[0];
        // -1 sets every bit until invalidateAll() below narrows it to 0x4.
        this.mDirtyFlags = -1L;
        // Clears the root's tag now that mapBindings() has located it. setRootTag(view) then links
        // the root to this binding.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
