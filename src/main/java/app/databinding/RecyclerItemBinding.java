/*
 * Binds a layout with a TextView and a RecyclerView but no variables: the View constructor maps
 * three views, passes slot 2 up as the recycler and requests a first rebind. setVariable accepts
 * any id and executeBindings only clears mDirtyFlags, so this binding never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

public final class RecyclerItemBinding extends RecyclerBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Stays 0 after the public three-argument constructor; the private constructor sets -1 and
     * invalidateAll then sets 1.
     */
    public long mDirtyFlags;

    static {
        // Slots 1 and 2 are located by view id; slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(2131296911, 1);
        sViewsWithIds.put(2131297128, 2);
    }

    /**
     * Only forwards to the superclass; without the View constructor no root tag is set and no
     * rebind is requested.
     */
    public RecyclerItemBinding(DataBindingComponent component, View root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(component, root, recyclerView);

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    public RecyclerItemBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private RecyclerItemBinding(View view, Object[] bindings) {
        this(null, view, (RecyclerView) bindings[2]);
        TextView text1 = (TextView) bindings[1];
        RecyclerView recycler2 = (RecyclerView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
