/*
 * Binds a layout whose root FrameLayout holds one RecyclerView, and writes no values into it. The
 * RecyclerView is found by id through viewIdMap, stored in slot 1 and handed to the base class.
 * The binding keeps only its dirty flag, which invalidateAll() sets and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

/**
 * Binds no variables at all. D accepts any id and executeBindings() only clears the flags.
 */
public final class ListBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0. Only the view-mapping constructor sets it to -1, just before invalidateAll()
     * replaces it with 1, so the three-argument constructor leaves no pass pending.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131297128, 1);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        return false;
    }

    public ListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    public ListBinding(View view) {
        // 2 is the bindings array size: the root goes in slot 0 and the RecyclerView in slot 1.
        this(view, mapBindings(null, view, 2, null, viewIdMap));
    }

    private ListBinding(View view, Object[] bindings) {
        this(null, view, (RecyclerView) bindings[1]);
        RecyclerView recycler1 = (RecyclerView) bindings[1];
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
