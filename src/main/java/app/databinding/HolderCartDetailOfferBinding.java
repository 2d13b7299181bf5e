/*
 * Binds the cart detail's offer row by handing four child views, found through the id table below,
 * to the ButtonListBinding base. After that it keeps only a dirty flag: invalidateAll() raises it
 * and executeBindings() clears it, and no data is ever written to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * Offer row of the cart detail. It has no variables: the list fills the label, the value and the
 * action itself, so executeBindings() only clears the dirty flags.
 */
public final class HolderCartDetailOfferBinding extends ButtonListBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings() returns, 1 to 4. Slot 0
     * holds the root ConstraintLayout, so the array has five slots.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewIdMap.put(R.id.offer_name, 1);
        sViewIdMap.put(R.id.offer_text, 2);
        sViewIdMap.put(R.id.btn_select, 3);
        sViewIdMap.put(R.id.recyclerView, 4);
    }

    public HolderCartDetailOfferBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, HolderCartDetailOfferBinding.sViewIdMap));
    }

    private HolderCartDetailOfferBinding(View view, Object[] mapBindings) {
        super(null, view, (MaterialButton) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2], (RecyclerView) mapBindings[4]);
        // -1 marks every bit dirty until invalidateAll() at the end of this constructor replaces
        // it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, so hasPendingBindings() turns false right after the
            // first bind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released, so the lock is never held while the
        // pass is scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables: every id is reported as accepted and nothing is stored.
        return true;
    }
}
