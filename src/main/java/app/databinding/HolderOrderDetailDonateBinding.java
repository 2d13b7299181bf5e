/*
 * Binding for an order's donation section: a name view, a bottom line and a list. It accepts one
 * variable, stores it and requests a rebind. executeBindings only clears the flags, so setting the
 * item changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.recycler.RecyclerView;

import app.checkout.view.DonateOrderItem;
import tw.com.cydatro.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * Donated items of an order. The list fills the items itself; the binding only keeps the
 * DonateOrderItem set under variable id 2.
 */
public final class HolderOrderDetailDonateBinding extends ListHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public DonateOrderItem mViewModel;

    static {
        // Slots 2 to 4 come from ids; slot 1 is not in the map and only has its tag cleared in the
        // constructor.
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.name_view, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public HolderOrderDetailDonateBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private HolderOrderDetailDonateBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[4], (TextView) bindings[3]);
        // Set after super(); invalidateAll() below replaces it with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which drops a pending bit 1; either value makes
            // hasPendingBindings() return true.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false, and nothing is stored.
        if (2 != variableId) {
            return false;
        }
        this.mViewModel = (DonateOrderItem) variable;
        synchronized (this) {
            // Bit 1 marks a new item; executeBindings() clears it without reading mViewModel.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
