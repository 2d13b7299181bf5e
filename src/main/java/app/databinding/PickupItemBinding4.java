/*
 * Binds one PickupDetailModel.Item to three text views: the name, a formatted quantity line, and a
 * sold-out line that is shown only when the sold-out count is positive. setVariable() stores the
 * item and sets a dirty bit. executeBindings() takes the flags and clears them under the object
 * lock before writing the views. The public view constructor maps slots from the root and ends
 * with invalidateAll(). The component constructor only hands the views to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.PickupDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds one PickupDetailModel.Item. The flags start at 0 and nothing here calls invalidateAll(), so no bind is
 * pending until invalidateAll() or setVariable() runs.
 */
public final class PickupItemBinding4 extends PickupDetailBinding2 {

    // Bit 0 marks a changed item, bit 1 a full rebind.
    public long mDirtyFlags;

    /**
     * Assigns no flags, so mDirtyFlags keeps its default of 0 when this constructor is called
     * directly.
     */
    public PickupItemBinding4(DataBindingComponent bindingComponent, View root, TextView soldOutView, TextView nameView,
            TextView quantityView) {
        super(bindingComponent, root, soldOutView, nameView, quantityView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
     * Only id 2 is stored, and it sets bit 0 so that executeBindings() rebinds.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            mPickupItem = (PickupDetailModel.Item) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PickupDetailModel.Item pickupItem = mPickupItem;
        String pickupItemName = null;
        boolean soldOutVisible = false;
        // Either of bits 0 and 1 triggers the full write; flags of 0 leave every view untouched.
        long maskedFlags = dirtyFlags & 3L;
        String quantityText;
        String soldOutText;
        if (maskedFlags != 0L) {
            int pickupItemQuantity;
            int pickupItemSoldout;
            if (pickupItem != null) {
                pickupItemName = pickupItem.getName();
                pickupItemQuantity = pickupItem.getQuantity();
                pickupItemSoldout = pickupItem.getSoldout();
            } else {
                // A null item still produces text: the quantity and sold-out lines are formatted
                // with 0, and the sold-out view is hidden.
                pickupItemQuantity = 0;
                pickupItemSoldout = 0;
            }
            quantityText = quantityView.getResources().getString(2131952106, Integer.valueOf(pickupItemQuantity));
            // Example: a soldout of 3 shows the view with 3 formatted in; a soldout of 0 or a
            // negative value hides it.
            soldOutVisible = pickupItemSoldout > 0;
            soldOutText = soldOutView.getResources().getString(2131952323, Integer.valueOf(pickupItemSoldout));
        } else {
            quantityText = null;
            soldOutText = null;
        }
        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(this.soldOutView, soldOutText);
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.soldOutView, soldOutVisible);
            TextViewBindingAdapter.setText(this.nameView, pickupItemName);
            TextViewBindingAdapter.setText(this.quantityView, quantityText);
        }
    }

    public PickupItemBinding4(View view) {
        // Four slots and no id table, so only views found through their binding tags are mapped.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private PickupItemBinding4(View view, Object[] views) {
        this(null, view, (TextView) views[3], (TextView) views[1], (TextView) views[2]);
        TextView textAt3 = (TextView) views[3];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        // Set before invalidateAll(), which then overwrites it with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[3]).setTag(null);
        ((TextView) views[1]).setTag(null);
        ((TextView) views[2]).setTag(null);
        setRootTag(view);
        // Runs last, after the tags are cleared, so the first executeBindings() writes all three
        // views.
        invalidateAll();
    }
}
