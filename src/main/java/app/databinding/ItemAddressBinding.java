/*
 * A binding for an address row. Its four view slots hold a root LinearLayout, a radio button, an
 * inner layout and a FormView. Variable 2 is cast to AddressModel.Item but not kept. The flag
 * methods only record whether a rebind is pending, since no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tw.com.cydatro.app.repositories.models.AddressModel;
import androidx.appcompat.widget.AppCompatRadioButton;
import tw.com.cydatro.app.core.form.FormView;
import android.widget.LinearLayout;

/**
 * Accepts only variable index 2, cast to AddressModel.Item. The value is not stored, and executeBindings()
 * writes no views.
 */
public final class ItemAddressBinding extends BaseBinding {
    /**
     * Maps view ids to slots 1 to 3. Slot 0 is the root, found through the tag the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296536, 1);
        sparseIntArray.put(2131296622, 2);
        sparseIntArray.put(2131296621, 3);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other index returns false. A value for index 2 that is not an AddressModel.Item
        // fails the cast.
        if (2 != i) {
            return false;
        }
        AddressModel.Item item = (AddressModel.Item) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets bit 2, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes its arguments straight to BaseBinding.
     */
    public ItemAddressBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    public ItemAddressBinding(View view) {
        // 4 slots, indexes 0 to 3, one past the highest value in sViewsWithIds.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemAddressBinding(View view, Object[] bindings) {
        // Passes 0 and a null component to the public constructor.
        this(0, view, null);
        AppCompatRadioButton radio1 = (AppCompatRadioButton) bindings[1];
        FormView form3 = (FormView) bindings[3];
        LinearLayout layout2 = (LinearLayout) bindings[2];
        // Set to -1, then replaced by 2 when invalidateAll() runs.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
