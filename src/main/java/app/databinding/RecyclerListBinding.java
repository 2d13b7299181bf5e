/*
 * Binding for a layout around a RecyclerView that binds no data into its views. The view-taking
 * constructor maps four views, passes slot 2 to the superclass as the list, clears the root tag
 * and calls invalidateAll(). executeBindings() then only resets dirtyFlags, and setVariable()
 * accepts id 2 but keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.CashierResultDivider;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

public final class RecyclerListBinding extends RecyclerBaseBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, RecyclerView container) {
        // Stores the list only, so dirtyFlags keeps its default 0 on this path.
        super(bindingComponent, root, container);
    }

    static {
        // These three ids fill slots 1 to 3 of the mapBindings array, and slot 0 is the root.
        viewIds.put(2131296911, 1);
        viewIds.put(2131297128, 2);
        viewIds.put(2131296799, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this class uses, and executeBindings() just clears it.
            dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // accepted, but not bound by this layout
            CashierResultDivider divider = (CashierResultDivider) variable;
        } else {
            // Any other id reports false, telling the caller the variable was not consumed.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    public RecyclerListBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    private RecyclerListBinding(View view, Object[] mapBindings) {
        this(null, view, (RecyclerView) mapBindings[2]);
        View view3 = (View) mapBindings[3];
        TextView textView1 = (TextView) mapBindings[1];
        RecyclerView recyclerView2 = (RecyclerView) mapBindings[2];
        // -1 means every bit is pending until invalidateAll() sets 0x2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
