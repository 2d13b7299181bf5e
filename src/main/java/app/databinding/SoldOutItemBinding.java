/*
 * Binds one SoldOutItem into a row with an image, name, standard, quantity text and a price area
 * that carries a click action. setVariable() stores the item under id 2 and sets bit 1, and
 * invalidateAll() sets bit 2. executeBindings() reads the item once and formats the quantity and
 * the id into strings. It then writes all six views together. The views come from bindings slots 0
 * to 6, with no id map.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.response.SoldOutItem;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SoldOutItemBinding extends ViewDataBinding {
    public long mDirtyFlags;

    /**
     * Read only in executeBindings(); when it is null, the pass writes defaults of 0 and null.
     */
    public SoldOutItem soldOutItem;
    public final ConstraintLayout priceLayout;
    public final View container;
    public final SimpleDraweeView imageView;
    public final TextView quantityView;
    public final TextView standardView;
    public final TextView nameView;

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (2 == variableId) {
            soldOutItem = ((SoldOutItem) variable);
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final SoldOutItem soldOutItem = this.soldOutItem;
        // Stays false unless the item's index is above 0, so setVisibleFromBoolean() receives
        // false for a null item and for an index of 0 or less; index 3 gives true.
        boolean soldOutItemIndexGreaterThan0 = false;
        String soldOutItemStandard = null;
        String soldOutItemImage = null;
        String soldOutItemName = null;
        String contentDescriptionGetResourcesGetStringUnsafeSoldOutItemId = null;

        // Mask 3 covers bit 1, from a new item, and bit 2, from invalidateAll().
        long dirty = dirtyFlags & 3L;
        String contentDescriptionGetResourcesGetStringUnsafeQuantity = null;
        if (dirty != 0) {
            int quantity = 0;
            int soldOutItemId = 0;
            int soldOutItemIndex = 0;
            if (soldOutItem != null) {
                quantity = soldOutItem.getQuantity();
                soldOutItemStandard = soldOutItem.getStandard();
                soldOutItemImage = soldOutItem.getImage();
                soldOutItemName = soldOutItem.getName();
                soldOutItemId = soldOutItem.getId();
                soldOutItemIndex = soldOutItem.getIndex();
            }
            // Both strings are formatted even with no item, using 0 for the quantity and the id.
            contentDescriptionGetResourcesGetStringUnsafeQuantity = quantityView.getResources().getString(2131952106, quantity);
            contentDescriptionGetResourcesGetStringUnsafeSoldOutItemId = priceLayout.getResources().getString(2131952273, soldOutItemId);
            soldOutItemIndexGreaterThan0 = soldOutItemIndex > 0;
        }

        if (dirty != 0) {
            // container's visibility follows the index test, not the quantity.
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(container, soldOutItemIndexGreaterThan0);
            // The image uri is passed with 80 and 80 as its size arguments, and it is null when
            // there is no item.
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(imageView, soldOutItemImage, 80.0F, 80.0F, null);
            // The id string is attached to priceLayout, not to a text view.
            ViewExtensionsKt.setClickAction(priceLayout, contentDescriptionGetResourcesGetStringUnsafeSoldOutItemId, null, null, null);
            TextViewBindingAdapter.setText(quantityView, contentDescriptionGetResourcesGetStringUnsafeQuantity);
            TextViewBindingAdapter.setText(standardView, soldOutItemStandard);
            TextViewBindingAdapter.setText(nameView, soldOutItemName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        return false;
    }

    public SoldOutItemBinding(final View root) {
        // 7 is the bindings array size. Slot 0 is the root RelativeLayout and slots 1 to 6 are the
        // bound views.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private SoldOutItemBinding(final View root, final Object[] bindings) {
        // 0 reserves no observed-field slots, so onFieldChange() has nothing to handle.
        super(null, root, 0);
        container = (View) bindings[1];
        imageView = (SimpleDraweeView) bindings[3];
        quantityView = (TextView) bindings[6];
        standardView = (TextView) bindings[5];
        nameView = (TextView) bindings[4];
        // invalidateAll() overwrites this value below, leaving only bit 2.
        mDirtyFlags = -1L;
        container.setTag(null);
        imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // priceLayout is final, so it must be assigned in the constructor, and this happens before
        // invalidateAll() schedules the pass that writes it.
        priceLayout = (ConstraintLayout) bindings[2];
        priceLayout.setTag(null);
        quantityView.setTag(null);
        standardView.setTag(null);
        nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
