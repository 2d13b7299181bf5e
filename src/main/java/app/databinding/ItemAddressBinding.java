package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tw.com.cydatro.app.repositories.models.AddressModel;

/**
 * Accepts only variable index 2, cast to AddressModel.Item. The value is not stored, and p()
 * writes no views.
 */
public final class ItemAddressBinding extends BaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296536, 1);
        sparseIntArray.put(2131296622, 2);
        sparseIntArray.put(2131296621, 3);
    }

    /**
     * Any index other than 2 returns false. A wrong type at index 2 throws ClassCastException.
     */
    @Override
    public final boolean D(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        AddressModel.Item item = (AddressModel.Item) obj;
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets bit 2, so s() reports pending work until p() clears it.
     */
    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * localFieldCount is passed to BaseBinding unchanged.
     */
    public ItemAddressBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
