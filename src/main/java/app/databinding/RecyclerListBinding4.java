/*
 * Maps a list layout and binds no data. mapBindings fills a three-slot array, slots 1 and 2 by the
 * ids in sViewsWithIds, and only the RecyclerView in slot 2 reaches the base class. setVariable
 * returns true for any id without storing it, and executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.view.View;

public final class RecyclerListBinding4 extends RecyclerItemBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131297128, 2);
    }

    public RecyclerListBinding4(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private RecyclerListBinding4(View root, Object[] bindings) {
        super(null, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Only the root in slot 0 has its tag cleared above. setRootTag then stores this binding
        // on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the single flag bit. It makes hasPendingBindings return true until the
                // next executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
