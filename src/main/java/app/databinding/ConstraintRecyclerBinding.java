/*
 * Binds a layout whose only kept view is a RecyclerView: the constructor maps three views, clears
 * the root tag and requests a first rebind. No variables are declared, so setVariable stores
 * nothing and executeBindings only clears mDirtyFlags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public final class ConstraintRecyclerBinding extends RecyclerBaseBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 and 2 are located by view id; slot 2 is passed up as recyclerView.
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131297127, 2);
    }

    public ConstraintRecyclerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // bindings holds the inflated layout's views by index
    private ConstraintRecyclerBinding(View root, Object[] bindings) {
        super(null, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);

        TextView binding_1 = (TextView) bindings[1];

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        super.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id although no variable is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag: hasPendingBindings reports true from here until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }
}
