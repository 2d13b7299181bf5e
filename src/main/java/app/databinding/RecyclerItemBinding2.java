/*
 * Maps a section layout's title, subtitle and list views onto RecyclerBaseBinding3 and does no
 * other binding work. The view-mapping constructor clears the root's tag marker, tags the root and
 * calls invalidateAll(), whose single bit executeBindings() simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.cydatro.app.R;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

/**
 * Section binding with no bindable variables. setVariable() accepts any id, and executeBindings() only clears flags.
 */
public final class RecyclerItemBinding2 extends RecyclerBaseBinding3 {
    /**
     * Flags start at 0 and this constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;
    /**
     * Maps root to slot 1, items_section to slot 2 and items_refresh to slot 3 of the four-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean hasPendingBindings() {
        // This is true from invalidateAll() until the next executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so setting a variable this layout lacks is never reported as
        // unknown.
        return true;
    }

    @Override
    public void executeBindings() {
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

    public RecyclerItemBinding2(DataBindingComponent bindingComponent, View view, TextView titleView, TextView subtitleView, RecyclerView recyclerView) {
        super(bindingComponent, view, titleView, subtitleView, recyclerView);
    }

    public RecyclerItemBinding2(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private RecyclerItemBinding2(View view, Object[] bindings) {
        // Slot 2 becomes the title, slot 1 the subtitle and slot 3 the RecyclerView.
        this(null, view, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        RecyclerView recycler3 = (RecyclerView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        // Set to all ones first; invalidateAll() then narrows it to bit 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
