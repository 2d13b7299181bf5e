package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.RecyclerView;
import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.R;
import androidx.databinding.DataBindingComponent;

/**
 * Has no bound variables. executeBindings() only clears the dirty flags and never writes to a view.
 */
public final class RoundedRecyclerBinding extends RoundedListBinding {

    /**
     * Slots 1 to 3 hold the rounded container, the description and the recycler view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rounded_container, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets 0x1. mDirtyFlags starts at 0 and no constructor here calls invalidateAll(), so hasPendingBindings() reports false
     * until invalidateAll() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RoundedRecyclerBinding(DataBindingComponent component, View root, RoundedConstraintView roundedContainer, TextView description, RecyclerView recyclerView, TextView footerView) {
        super(component, root, roundedContainer, description, recyclerView, footerView);
    }

    public RoundedRecyclerBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private RoundedRecyclerBinding(View view, Object[] mapBindings) {
        // Slot 0 is cast to RoundedConstraintView and passed to the constructor; in the
        // other cases slot 0 is only ever cleared.
        // This type has to be fully qualified because
        // androidx.recyclerview.widget.RecyclerView already holds the simple name
        // RecyclerView in this file.
        this(null, view, (RoundedConstraintView) mapBindings[0], (TextView) mapBindings[2], (net.dornelor.library.core.view.recycler.RecyclerView) mapBindings[3], (TextView) mapBindings[1]);
        RoundedConstraintView roundedView0 = (RoundedConstraintView) mapBindings[0];
        TextView textView2 = (TextView) mapBindings[2];
        net.dornelor.library.core.view.recycler.RecyclerView recyclerView3 = (net.dornelor.library.core.view.recycler.RecyclerView) mapBindings[3];
        TextView textView1 = (TextView) mapBindings[1];
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
