package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.repositories.models.ProductItem;
import app.ui.ext.ViewExtensionsKt;

/**
 * Binds one ProductItem into the row views inherited from AbstractProductItemBinding.
 */
public final class ProductItemBinding2 extends AbstractProductItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131297470, 8);
    }

    @Override
    public final boolean D(final int variableId, final Object variable) {
        if (2 == variableId) {
            mProduct = ((ProductItem) variable);
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            n(2);
            y();
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ProductItem product = mProduct;
        String productName = null;
        int subtotal = 0;
        int discountPrice = 0;
        int discountPriceProductPrice = 0;
        int productQuantity = 0;
        String productStandard = null;
        String productImage = null;

        long dirty = dirtyFlags & 3L;
        String contentDescriptionGetResourcesGetStringUnsafeProductQuantity = null;
        if (dirty != 0) {
            if (product != null) {
                subtotal = product.getSubtotal();
                // discountPrice holds the sale price and discountPriceProductPrice holds
                // getPrice(). tagView compares the two.
                discountPrice = product.getSalePrice();
                productQuantity = product.getQuantity();
                productStandard = product.getStandard();
                productImage = product.getImage();
                productName = product.getName();
                discountPriceProductPrice = product.getPrice();
            }
            // A null product leaves the quantity at 0, and that 0 is still formatted into the
            // subtitle.
            contentDescriptionGetResourcesGetStringUnsafeProductQuantity = subtitleView.getResources().getString(2131952106, productQuantity);
        }

        if (dirty != 0) {
            // The image is requested at 80 by 80.
            app.support.lazy.ViewExtensionsKt.setResizedImageUri(imageView, productImage, 80.0F, 80.0F, null);
            m1.a_2.g(titleView, productName);
            ViewExtensionsKt.appendCount(priceView, discountPriceProductPrice, null);
            m1.a_2.g(subtitleView, contentDescriptionGetResourcesGetStringUnsafeProductQuantity);
            // The sale price goes first and the price second. Swapping them changes what
            // setMismatchError receives.
            ViewExtensionsKt.setMismatchError(tagView, discountPrice, discountPriceProductPrice);
            m1.a_2.g(originalPriceView, productStandard);
            ViewExtensionsKt.appendCount(ratingView, subtotal, null);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Bit 2 makes the first pass run even before any product is set.
        y();
    }

    @Override
    public final boolean w(final int localFieldId, final int mutablesIndex, final Object mutablesData) {
        return false;
    }

    public ProductItemBinding2(S.c_2 bindingComponent, View root, SimpleDraweeView imageView, TextView titleView, TextView priceView, TextView subtitleView, TextView tagView, TextView originalPriceView, TextView ratingView, MaterialButton actionButton) {
        super(bindingComponent, root, imageView, titleView, priceView, subtitleView, tagView, originalPriceView, ratingView, actionButton);
    }
}
