/*
 * Binds a CartItem row: the PromotionModel.Product from its selection gives the image, name and
 * price, and its ProductModel.Sku gives a name for priceText. setVariable stores the item in
 * bindingModel under id 2 and marks bit 0, and invalidateAll marks bit 1. executeBindings takes
 * and clears the flags under the lock and writes all four views when either bit was set. The View
 * constructor maps six slots, passes slots 1, 2, 4 and 3 to ImageTextBindingBase, clears their
 * tags and schedules the first bind.
 */
package app.databinding;

import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import tw.com.cydatro.app.repositories.models.PromotionModel;

import app.ui.ext.ViewExtensionsKt;
import app.cart.promotion.CartItem;
import app.cart.promotion.CartSelection;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PromotionItemBinding5 extends ImageTextBindingBase {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * The public four-view constructor leaves this at 0; the View constructor sets it to -1, and
     * invalidateAll then makes it 2.
     */
    public long mDirtyFlags;

    static {
        // Slot 5 is found by id and read as a MaterialButton in the constructor; slots 1 to 4 are
        // passed to ImageTextBindingBase.
        VIEW_INDICES.put(2131296475, 5);
    }

    public PromotionItemBinding5(DataBindingComponent bindingComponent, View root, SimpleDraweeView divider, TextView titleText, TextView subtitleText, TextView priceText) {
        super(bindingComponent, root, divider, titleText, subtitleText, priceText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 0; both values fall within the mask of 3 used in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.bindingModel = (CartItem) variable;
            synchronized (this) {
                // Bit 0 is raised before requestRebind so the queued pass sees the new item.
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
        // The cast holds because setVariable stores only a CartItem, under id 2.
        CartItem cartItem = (CartItem) this.bindingModel;
        // price starts at 0 and changes only when a product exists, so a missing selection or
        // product shows 0.
        int price = 0;
        long modelFlags = dirtyFlags & 3L;
        String skuName;
        String imageUrl;
        String productName;
        if (modelFlags != 0L) {
            CartSelection selection;
            ProductModel.Sku sku;
            // selection and sku are read independently, so a sku name can appear even when the
            // selection has no product.
            if (cartItem != null) {
                selection = cartItem.selection;
                sku = cartItem.sku;
            } else {
                selection = null;
                sku = null;
            }
            // The product comes through the selection, not through the sku.
            final PromotionModel.Product product = selection != null
                    ? selection.product
                    : null;
            skuName = sku != null ? sku.getName() : null;
            if (product != null) {
                imageUrl = product.getImage();
                productName = product.getName();
                price = product.getPrice();
            } else {
                imageUrl = null;
                productName = null;
            }
        } else {
            skuName = null;
            imageUrl = null;
            productName = null;
        }
        // All four writes share one condition, so a pass without dirty bits leaves the views
        // unchanged.
        if (modelFlags != 0L) {
            ViewExtensionsKt.setResizedImageUri((SimpleDraweeView) this.divider, imageUrl, 80.0F, 80.0F, null);
            TextViewBindingAdapter.setText(this.titleText, productName);
            // appendCount gets the price with a null second argument; a product price of 250
            // passes 250.
            app.ui.ext.ViewExtensionsKt.appendCount(this.subtitleText, price, null);
            TextViewBindingAdapter.setText(this.priceText, skuName);
        }
    }

    public PromotionItemBinding5(View view) {
        this(view, mapBindings(null, view, 6, null, VIEW_INDICES));
    }

    private PromotionItemBinding5(View view, Object[] bindings) {
        // Slot 4 is passed before slot 3, so subtitleText is slot 4 and priceText is slot 3.
        this(null, view, (SimpleDraweeView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        MaterialButton button5 = (MaterialButton) bindings[5];
        SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        // -1 marks every bit until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ((SimpleDraweeView) this.divider).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
