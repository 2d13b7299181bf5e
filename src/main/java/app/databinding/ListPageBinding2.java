/*
 * A list-page binding with no variables: executeBindings() only clears the dirty flags, so nothing
 * is pushed into the views after inflation. The View constructor maps four slots, with three of
 * them found through the id table. It then sets the flags to all ones and calls invalidateAll(),
 * which replaces them with 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public final class ListPageBinding2 extends ListHeaderBinding2  {

    /**
     * This maps three view ids to slots 1, 2 and 3. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131296883, 2);
        sViewsWithIds.put(2131297128, 3);
    }

    /**
     * The constructor does not call invalidateAll(), and mDirtyFlags starts at 0, so hasPendingBindings() reports false until
     * invalidateAll() sets the flag.
     */
    public ListPageBinding2(DataBindingComponent bindingComponent, View root, RelativeLayout layout, TextView title
            , RecyclerView recyclerView, TextView subtitle) {
        super(bindingComponent, root, layout, title, recyclerView, subtitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and reported as handled, but the value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings() turns false after the
            // first executeBindings().
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public ListPageBinding2(View view) {
        // Four slots are requested: the root plus the three views found through the id table.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ListPageBinding2(View view, Object[] bindings) {
        // Slot 2 is passed as the title and slot 1 as the subtitle.
        this(null, view, (RelativeLayout) bindings[0], (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        RelativeLayout layout0 = (RelativeLayout) bindings[0];
        TextView text2 = (TextView) bindings[2];
        RecyclerView recycler3 = (RecyclerView) bindings[3];
        TextView text1 = (TextView) bindings[1];
        // invalidateAll() on the next line overwrites this with 0x1, so the value that remains
        // pending is 0x1.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
