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

/**
 * Toolbar over a list. Navigation clicks are handled here and passed to the bound
 * VoucherFragmentHolder.
 */
public final class ToolbarListBinding4 extends ToolbarListBinding3 implements ClickHandler {
    public final ClickListener navigationListener;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.items_recycler, 2);
    }

    public ToolbarListBinding4(View view) {
        Object[] bindings = S.j_2.v(view, 3, null, sViewsWithIds);
        super(null, view, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        C(view);
        navigationListener = new ClickListener(this, 1);
        // t() runs after the listener is created, because the rebind it requests attaches the
        // listener to the toolbar.
        t();
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // Bit 4 marks a full rebind, the only case in which p() attaches the navigation
            // listener.
            mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean D(int variableId, Object variable) {
        // Variable 1 is the holder. p() ignores bit 1, so onClick uses whatever holder is stored
        // when the click arrives.
        if (1 == variableId) {
            VoucherFragmentHolder handler = (VoucherFragmentHolder) variable;
            this.handler = handler;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            n(1);
            y();
            return true;
        } else if (4 == variableId) {
            VoucherViewModel presenter = (VoucherViewModel) variable;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a flag set during the rebind
            // is kept for the next pass.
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
        // The holder is read once, so the null check and the call see the same value.
        VoucherFragmentHolder listHandler = this.handler;
        if (listHandler != null) {
            C2.h.a(listHandler.fragment).d();
        }
    }
}
