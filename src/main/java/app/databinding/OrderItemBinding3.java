/*
 * Binds one ordered product, taken from viewModel.product, to the views of an order row. The View
 * constructor maps thirteen slots, two of them found through an id table. It clears the bound
 * views' tags and ends with invalidateAll(). setVariable() with id 2 stores the view model and
 * sets bit 0x1. executeBindings() reads every product field once, formats the id-based and
 * quantity strings, and decides two visibility flags from the product type. It then pushes all
 * values in one pass. A null view model or a null product binds zeros and nulls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.text.TagTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.view.Product2;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;

public final class OrderItemBinding3 extends OrderBindingBase  {

    /**
     * This maps two view ids to slots 11 and 12. Slot 11 becomes the button and slot 12 a Barrier
     * that is only read into a local variable.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297470, 11);
        sViewsWithIds.put(2131296423, 12);
    }

    public OrderItemBinding3(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private OrderItemBinding3(View root, Object[] bindings) {
        super(null, root
            , (TagTextView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TagTextView) bindings[2]
            , (MaterialButton) bindings[11]
            );
        // The barrier is cast and is not used in any binding.
        Barrier barrier = (Barrier) bindings[12];
        this.brandText.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.saleText.setTag(null);
        this.stockText.setTag(null);
        this.subtotalText.setTag(null);
        this.subtotalOriginText.setTag(null);
        this.tagsText.setTag(null);
        setRootTag(root);
        // invalidateAll() runs after every field is assigned, because it marks all views for the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings() tests 0x3, so either this bit or a viewModel
                // change refreshes every view.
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
        // Only id 2 is handled. Any other id returns false.
        if (2 == variableId) {
            this.viewModel = (Product2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. The rest of the bind works on this local copy.
        Product2 viewModel = this.viewModel;
        OrderDetailModel.Item productViewModelProduct = null;
        String productQuantityText = null;
        String productIdTitleText = null;
        String productIdSubtitleText = null;
        int productViewModelProductGetProductId = 0;
        String productViewModelProductStandard = null;
        int productViewModelProductGetType = 0;
        String productViewModelProductGetImage = null;
        int productViewModelProductGetSalePrice = 0;
        int productViewModelProductGetPrice = 0;
        int productViewModelProductGetSubtotalOrigin = 0;
        String productViewModelProductGetName = null;
        int productViewModelProductGetSubtotal = 0;
        int productViewModelProductGetQuantity = 0;
        boolean productTypeIsTwo = false;
        boolean productTypeIsThree = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // When either the view model or its product is null, every int stays 0 and every
                // string stays null.
                if (viewModel != null) {
                    // read viewModel.product
                    productViewModelProduct = viewModel.getProduct();
                }

                if (productViewModelProduct != null) {
                    // read viewModel.product.productId
                    productViewModelProductGetProductId = productViewModelProduct.getProductId();
                    // read viewModel.product.subtotal
                    productViewModelProductGetSubtotal = productViewModelProduct.getSubtotal();
                    // read viewModel.product.price
                    productViewModelProductGetPrice = productViewModelProduct.getPrice();
                    // read viewModel.product.subtotalOrigin
                    productViewModelProductGetSubtotalOrigin = productViewModelProduct.getSubtotalOrigin();
                    // read viewModel.product.standard
                    productViewModelProductStandard = productViewModelProduct.getStandard();
                    // read viewModel.product.salePrice
                    productViewModelProductGetSalePrice = productViewModelProduct.getSalePrice();
                    // read viewModel.product.image
                    productViewModelProductGetImage = productViewModelProduct.getImage();
                    // read viewModel.product.name
                    productViewModelProductGetName = productViewModelProduct.getName();
                    // read viewModel.product.quantity
                    productViewModelProductGetQuantity = productViewModelProduct.getQuantity();
                    // read viewModel.product.type
                    productViewModelProductGetType = productViewModelProduct.getType();
                }

                // The subtitle and the image receive click strings built separately from the same
                // resource and product id. For product id 305, both are formatted with 305.
                productIdSubtitleText = subtitleText.getResources().getString(2131952273, Integer.valueOf(productViewModelProductGetProductId));
                productIdTitleText = imageView.getResources().getString(2131952273, Integer.valueOf(productViewModelProductGetProductId));
                // For quantity 3, this resource is formatted with 3, and the result goes into the
                // original price text.
                productQuantityText = originalPriceText.getResources().getString(2131952106, Integer.valueOf(productViewModelProductGetQuantity));
            // read viewModel.product.type == 2 / == 3
            productTypeIsTwo = productViewModelProductGetType == 2;
            // Type 2 feeds the tags text visibility and type 3 feeds the brand text visibility.
            // Any other type, including 0 for a missing product, passes false to both.
            productTypeIsThree = productViewModelProductGetType == 3;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewExtensionsKt.setVisibleFromBoolean(this.brandText, productTypeIsThree);
                // The image is requested at 80 by 80.
                ViewExtensionsKt.setResizedImageUri(this.imageView, productViewModelProductGetImage, 80f, 80f, null);
                ViewExtensionsKt.setClickAction(this.imageView, productIdTitleText, null, null, null);
                TextViewBindingAdapter.setText(this.subtitleText, productViewModelProductGetName);
                ViewExtensionsKt.setClickAction(this.subtitleText, productIdSubtitleText, null, null, null);
                // The price text receives the price through appendCount, and the sale text below
                // compares the sale price with the price.
                ViewExtensionsKt.appendCount(this.priceText, productViewModelProductGetPrice, null);
                TextViewBindingAdapter.setText(this.originalPriceText, productQuantityText);
                ViewExtensionsKt.setMismatchError(this.saleText, productViewModelProductGetSalePrice, productViewModelProductGetPrice);
                // The stock text receives the product's standard string, not a number.
                TextViewBindingAdapter.setText(this.stockText, productViewModelProductStandard);
                ViewExtensionsKt.appendCount(this.subtotalText, productViewModelProductGetSubtotal, null);
                // The original subtotal is compared with the subtotal here, in the same way that
                // the sale price was compared with the price.
                ViewExtensionsKt.setMismatchError(this.subtotalOriginText, productViewModelProductGetSubtotalOrigin, productViewModelProductGetSubtotal);
                ViewExtensionsKt.setVisibleFromBoolean(this.tagsText, productTypeIsTwo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
