package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding with no variables or observed data. It passes its arguments straight through to the
 * superclass.
 */
public final class ActivityFormBinding extends CartSummaryBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values run from 1 to 15 with no gaps. Each key must appear once, since a repeated put
        // replaces the earlier value.
        sViewsWithIds.put(2131297285, 1);
        sViewsWithIds.put(2131297003, 2);
        sViewsWithIds.put(2131297002, 3);
        sViewsWithIds.put(2131296482, 4);
        sViewsWithIds.put(2131297415, 5);
        sViewsWithIds.put(2131297418, 6);
        sViewsWithIds.put(2131297034, 7);
        sViewsWithIds.put(2131297035, 8);
        sViewsWithIds.put(2131297037, 9);
        sViewsWithIds.put(2131297038, 10);
        sViewsWithIds.put(2131297032, 11);
        sViewsWithIds.put(2131296416, 12);
        sViewsWithIds.put(2131296414, 13);
        sViewsWithIds.put(2131296415, 14);
        sViewsWithIds.put(2131297031, 15);
    }

    public ActivityFormBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Every id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
            // Replaces pending bits with 0x1. p() then clears it without touching any view.
            mDirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
