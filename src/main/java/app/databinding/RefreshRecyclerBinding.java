/*
 * Binds a layout whose root is a SmartRefreshLayout and whose RecyclerView is found through the id
 * table. Variable ids 1 and 4 are type-checked but not stored, and executeBindings() only clears
 * the dirty word, so this class writes no view after construction. invalidateAll() sets 4 and
 * requests a pass. hasPendingBindings() stays true until executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import coupon.records.ItemClickListener;
import coupon.records.RecordsViewModel;
import androidx.databinding.DataBindingComponent;

public final class RefreshRecyclerBinding extends RecyclerRefreshBaseBinding {

    /**
     * One entry: the listed view id maps to slot 1, which the constructor casts to the
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297127, 1);
    }

    /**
     * Zero once executeBindings() has run. Any non-zero value makes hasPendingBindings() return
     * true.
     */
    public long mDirtyFlags;

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, recyclerView, refreshLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 4 are claimed, and the casts require a ItemClickListener and a RecordsViewModel
        // (or null). Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            ItemClickListener smartRefreshModel = (ItemClickListener) variable;
        }
        else if (4 == variableId) {
            RecordsViewModel state = (RecordsViewModel) variable;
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RefreshRecyclerBinding(View view) {
        // 2 slots: the root SmartRefreshLayout at 0 and the RecyclerView at 1.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private RefreshRecyclerBinding(View view, Object[] mapBindings) {
        // Slot 1 (the RecyclerView) and slot 0 (the root SmartRefreshLayout) are passed in the
        // order the superclass constructor expects.
        this(null, view, (RecyclerView) mapBindings[1], (SmartRefreshLayout) mapBindings[0]);
        RecyclerView recyclerView1 = (RecyclerView) mapBindings[1];
        SmartRefreshLayout refreshLayout0 = (SmartRefreshLayout) mapBindings[0];
        // -1 marks all bits dirty until invalidateAll() replaces it with 4.
        this.mDirtyFlags = -1L;
        // Every hand-built case keeps the same order: set the flag word, clear tags, call
        // setRootTag(view), then invalidateAll().
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
