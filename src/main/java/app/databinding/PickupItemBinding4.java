package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.PickupDetailModel;

/**
 * Binds one PickupDetailModel.Item. The flags start at 0 and nothing here calls t(), so no bind is
 * pending until t() or D() runs.
 */
public final class PickupItemBinding4 extends PickupDetailBinding2 {

    // Bit 0 marks a changed item, bit 1 a full rebind.
    public long mDirtyFlags;

    public PickupItemBinding4(S.c_2 bindingComponent, View root, TextView soldOutView, TextView nameView,
            TextView quantityView) {
        super(bindingComponent, root, soldOutView, nameView, quantityView);
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only id 2 is stored, and it sets bit 0 so that p() rebinds.
     */
    @Override
    public final boolean D(int variableId, Object variable) {
        if (2 == variableId) {
            mPickupItem = (PickupDetailModel.Item) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            n(2);
            y();
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PickupDetailModel.Item pickupItem = mPickupItem;
        // This stays null unless an item is present, so a null item clears the name.
        String pickupItemName = null;
        boolean soldOutVisible = false;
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
                pickupItemQuantity = 0;
                pickupItemSoldout = 0;
            }
            // A null item formats quantity 0.
            quantityText = quantityView.getResources().getString(2131952106, Integer.valueOf(pickupItemQuantity));
            // For example, soldout 3 shows the view, while 0, a negative count or a null item
            // hides it.
            soldOutVisible = pickupItemSoldout > 0;
            soldOutText = soldOutView.getResources().getString(2131952323, Integer.valueOf(pickupItemSoldout));
        } else {
            quantityText = null;
            soldOutText = null;
        }
        if (maskedFlags != 0L) {
            // The text is set on every pass, whether the view ends up hidden or not.
            m1.a_2.g(this.soldOutView, soldOutText);
            app.support.lazy.ViewExtensionsKt.setVisibleFromBoolean(this.soldOutView, soldOutVisible);
            m1.a_2.g(this.nameView, pickupItemName);
            m1.a_2.g(this.quantityView, quantityText);
        }
    }
}
