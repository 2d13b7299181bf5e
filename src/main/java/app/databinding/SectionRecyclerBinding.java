package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

/**
 * Section binding with no variables. executeBindings() clears the flags and writes nothing to the three views.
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
     * Views pass straight to the base in the same order. The flags start at 0 because invalidateAll() is not
     * called here, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public SectionRecyclerBinding(DataBindingComponent bindingComponent, View rootView, TextView titleView, TextView subtitleView, HorizontalRecyclerView recyclerView) {
        super(bindingComponent, rootView, titleView, subtitleView, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public SectionRecyclerBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private SectionRecyclerBinding(View view, Object[] bindings) {
        // Same shape as case 227, but slot 3 must be a HorizontalRecyclerView. A plain
        // RecyclerView in the layout fails the cast.
        this(null, view, (TextView) bindings[2], (TextView) bindings[1], (HorizontalRecyclerView) bindings[3]);
        HorizontalRecyclerView recycler3 = (HorizontalRecyclerView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
