/*
 * Binds one ProductItem into a product row: an image, name, prices, quantity, standard and
 * subtotal. setVariable() stores the product under id 2 and sets bit 1, and invalidateAll() sets
 * bit 2. executeBindings() reacts to either through mask 3 and reads every field from the product,
 * or uses 0 and null when there is none. It then writes all the values to the views in one step.
 * Only the view-mapping constructor arms the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.repositories.models.ProductItem;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProductItemBinding2 extends AbstractProductItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 and is set to -1 only by the view-mapping constructor, just before
     * invalidateAll() replaces it with 2. The ten-argument constructor leaves no pass pending.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131297470, 8);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (2 == variableId) {
            product = ((ProductItem) variable);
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
        final ProductItem product = this.product;
        String productName = null;
        int subtotal = 0;
        int discountPrice = 0;
        int discountPriceProductPrice = 0;
        int productQuantity = 0;
        String productStandard = null;
        String productImage = null;

        // Example: a new product after the first pass gives flags 1, and 1 & 3 = 1, so all views
        // are refreshed together.
        long dirty = dirtyFlags & 3L;
        String contentDescriptionGetResourcesGetStringUnsafeProductQuantity = null;
        if (dirty != 0) {
            if (product != null) {
                subtotal = product.getSubtotal();
                discountPrice = product.getSalePrice();
                productQuantity = product.getQuantity();
                productStandard = product.getStandard();
                productImage = product.getImage();
                productName = product.getName();
                discountPriceProductPrice = product.getPrice();
            }
            // Formatted even with no product, in which case the quantity is 0.
            contentDescriptionGetResourcesGetStringUnsafeProductQuantity = subtitleView.getResources().getString(2131952106, productQuantity);
        }

        if (dirty != 0) {
            // The image uri is passed with 80 and 80 as its size arguments, and it is null when
            // there is no product.
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(imageView, productImage, 80.0F, 80.0F, null);
            TextViewBindingAdapter.setText(titleView, productName);
            // priceView receives the value of getPrice(), and ratingView below receives
            // getSubtotal().
            ViewExtensionsKt.appendCount(priceView, discountPriceProductPrice, null);
            TextViewBindingAdapter.setText(subtitleView, contentDescriptionGetResourcesGetStringUnsafeProductQuantity);
            // tagView receives the sale price and getPrice() together; with no product both are 0.
            ViewExtensionsKt.setMismatchError(tagView, discountPrice, discountPriceProductPrice);
            // originalPriceView shows the product's standard text, not a price.
            TextViewBindingAdapter.setText(originalPriceView, productStandard);
            ViewExtensionsKt.appendCount(ratingView, subtotal, null);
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

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root, SimpleDraweeView imageView, TextView titleView, TextView priceView, TextView subtitleView, TextView tagView, TextView originalPriceView, TextView ratingView, MaterialButton actionButton) {
        super(bindingComponent, root, imageView, titleView, priceView, subtitleView, tagView, originalPriceView, ratingView, actionButton);
    }

    public ProductItemBinding2(View view) {
        // 9 is the bindings array size. viewIdMap places the action button found by id in slot 8,
        // and slot 0 is the root ConstraintLayout.
        this(view, mapBindings(null, view, 9, null, viewIdMap));
    }

    private ProductItemBinding2(View view, Object[] mapBindings) {
        // Slots 1 to 8 are passed in the order the base constructor expects, so array order
        // differs from parameter order: priceView is slot 4, subtitleView is slot 6 and
        // originalPriceView is slot 3.
        this(null, view, (SimpleDraweeView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[4], (TextView) mapBindings[6], (TextView) mapBindings[5], (TextView) mapBindings[3], (TextView) mapBindings[7], (MaterialButton) mapBindings[8]);
        SimpleDraweeView draweeView1 = (SimpleDraweeView) mapBindings[1];
        TextView textView2 = (TextView) mapBindings[2];
        TextView textView4 = (TextView) mapBindings[4];
        TextView textView6 = (TextView) mapBindings[6];
        TextView textView5 = (TextView) mapBindings[5];
        TextView textView3 = (TextView) mapBindings[3];
        TextView textView7 = (TextView) mapBindings[7];
        MaterialButton materialButton8 = (MaterialButton) mapBindings[8];
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        this.ratingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
