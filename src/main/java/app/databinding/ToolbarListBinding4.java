/*
 * Wires a voucher list layout's toolbar navigation button to a VoucherFragmentHolder, so that a
 * click navigates up from the holder's fragment. The listener is created once in the constructor
 * and attached by executeBindings() on a full rebind. It calls back into onClick(), which reads
 * the holder stored by setVariable(1) when the click arrives. With no holder set, the click does
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.hilt.voucher.VoucherFragmentHolder;
import app.hilt.voucher.VoucherViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import tw.com.cydatro.app.R;
import androidx.databinding.ViewDataBinding;

public final class ToolbarListBinding4 extends ToolbarListBinding3 implements ClickHandler {
    /**
     * Built with this binding and id 1; the same instance is reattached on every full rebind.
     */
    public final ClickListener navigationListener;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // items_recycler takes slot 2 of three; slot 1 is cast to the toolbar and slot 0 to the
        // root LinearLayout.
        sViewsWithIds.put(R.id.items_recycler, 2);
    }

    public ToolbarListBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ToolbarListBinding4(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        setRootTag(view);
        navigationListener = new ClickListener(this, 1);
        // invalidateAll() runs after the listener is created, because the rebind it requests attaches the
        // listener to the toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings() clears bit 4.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, the only case in which executeBindings() attaches the navigation
            // listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 1 is the holder. executeBindings() ignores bit 1, so onClick uses whatever holder is stored
        // when the click arrives.
        if (1 == variableId) {
            VoucherFragmentHolder handler = (VoucherFragmentHolder) variable;
            this.handler = handler;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == variableId) {
            // Variable 4 is accepted and returns true, but the view model is not kept.
            VoucherViewModel presenter = (VoucherViewModel) variable;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The navigation listener is attached only on a full rebind
        if ((dirtyFlags & 4L) != 0) {
            toolbar.setNavigationOnClickListener(navigationListener);
        }
    }

    @Override
    public void onClick(int position, View v) {
        // Reads the holder once into a local, so the null check and the navigate-up call see the
        // same value; position and view are unused.
        VoucherFragmentHolder listHandler = this.handler;
        if (listHandler != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(listHandler.fragment).navigateUp();
        }
    }
}
