/*
 * Shows a pickup item's sold-out count, name and quantity. setVariable stores a PromotionItem
 * under id 2 and sets bit 0x1. executeBindings follows itemState.item, formats the sold-out count
 * and the quantity through two string resources and sets the three texts. The constructor maps a
 * five-slot array, passes slots 3, 1 and 2 and the RecyclerView in slot 4 to the base class,
 * clears tags and requests the first full bind. mDirtyFlags, guarded by the object's lock, is the
 * state the setter and the pass share.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Pickup row built from a PromotionItem. The name, sold-out count and quantity all come from its
 * item.
 */
public final class PickupItemBinding3 extends ListItemBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 4, the RecyclerView, is located by id.
        sViewsWithIds.put(2131297128, 4);
    }

    public PickupItemBinding3(DataBindingComponent bindingComponent, View root
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        super(bindingComponent, root, nameText, priceText, quantityText, listView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Either this bit or 0x1 falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled. Other ids return false and leave itemState and the flags as they
        // were.
        if (2 == variableId) {
            this.itemState = (app.checkout.view.PromotionItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setVariable during the pass leave its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.checkout.view.PromotionItem itemState = this.itemState;
        java.lang.String itemItemName = null;
        int itemItemSoldout = 0;
        java.lang.String nameTextViewAndroidStringOrderCountFormatItemItemSoldout = null;
        int itemItemQuantity = 0;
        java.lang.String quantityTextViewAndroidStringUnitFormatItemItemQuantity = null;
        tw.com.cydatro.app.repositories.models.PickupDetailModel.Item item = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A missing itemState or a missing item leaves the name null and both counts at 0.
            if (itemState != null) {
                // read itemState.item
                item = itemState.getItem();
            }


            if (item != null) {
                // read item.soldout
                itemItemSoldout = item.getSoldout();
                // read item.name
                itemItemName = item.getName();
                // read item.quantity
                itemItemQuantity = item.getQuantity();
            }


                // Formatted even when the item is missing, so nameText shows the format
                // applied to 0 rather than going blank. For example, soldout 3 is formatted as 3.
                nameTextViewAndroidStringOrderCountFormatItemItemSoldout = nameText.getResources().getString(2131952322, itemItemSoldout);
                // The quantity is formatted the same way, so with no item quantityText shows its
                // format applied to 0. With quantity 5, 5 is the argument.
                quantityTextViewAndroidStringUnitFormatItemItemQuantity = quantityText.getResources().getString(2131952106, itemItemQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText receives the formatted sold-out count, not the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextViewAndroidStringOrderCountFormatItemItemSoldout);
            // priceText receives the item name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityTextViewAndroidStringUnitFormatItemItemQuantity);
        }
    }
    // dirty flags: 0x1 item state changed, 0x2 full rebind requested
    public long mDirtyFlags;

    public PickupItemBinding3(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private PickupItemBinding3(View view, Object[] views) {
        // The slots become the constructor's parameters in this order: 3 nameText, 1 priceText, 2
        // quantityText and 4 listView.
        this(null, view, (TextView) views[3], (TextView) views[1], (TextView) views[2], (RecyclerView) views[4]);
        TextView textAt3 = (TextView) views[3];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        RecyclerView recyclerAt4 = (RecyclerView) views[4];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[3]).setTag(null);
        ((TextView) views[1]).setTag(null);
        ((TextView) views[2]).setTag(null);
        // Stores this binding on the root. invalidateAll then sets 0x2, so the first pass formats
        // the texts even before an item is set.
        setRootTag(view);
        invalidateAll();
    }
}
