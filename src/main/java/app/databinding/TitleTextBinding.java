package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Single-TextView binding with no bound variables and no observed data.
 */
public final class TitleTextBinding extends TextItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296911, 1);
        sViewsWithIds.put(2131296573, 2);
    }

    public TitleTextBinding(S.c_2 bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Reports every id as accepted without storing anything.
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Replaces any pending bits with 0x1. p() then clears it without touching the view.
            mDirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so change notices are never accepted.
        return false;
    }
}
