package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.CashierResultDivider;

/**
 * Binds a layout that has one RecyclerView and no bound state.
 */
public final class RecyclerListBinding extends RecyclerBaseBinding {

    public long dirtyFlags;

    /**
     * Maps view ids to binding slots 1 to 3. None of these views has a field here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public RecyclerListBinding(S.c_2 bindingComponent, View root, RecyclerView container) {
        super(bindingComponent, root, container);
    }

    static {
        viewIds.put(2131296911, 1);
        viewIds.put(2131297128, 2);
        viewIds.put(2131296799, 3);
    }

    @Override
    public final void t() {
        synchronized (this) {
            // 0x2 is the only flag this class uses, and p() just clears it.
            dirtyFlags = 0x2;
        }
        this.y();
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 2 so the variable counts as belonging here, even though nothing is
        // stored.
        if (2 == variableId) {
            // accepted, but not bound by this layout
            CashierResultDivider divider = (CashierResultDivider) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
