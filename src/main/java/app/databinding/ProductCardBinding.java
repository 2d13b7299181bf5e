/*
 * Binds a ProductModel.Item to a product card. It writes brand and name text, a resized image, and
 * price, promotion and sale-price views through app.ui.ext helpers, and it sets a click action on
 * the inner layout built from the product id. It reuses the view fields of ProductItemBinding and
 * adds the inner ConstraintLayout from slot 1. setVariable and invalidateAll mark dirty bits and
 * request a rebind; executeBindings clears the bits under lock and writes all views together only
 * when a bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductCardBinding extends ProductItemBinding  {

  /**
   * This starts at -1, but the constructor's invalidateAll() call lowers it to 2 before any binding runs.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView1;

  public ProductCardBinding(View root) {
    // mapBindings scans for 8 tagged views and passes no id-only views.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
  }

  private ProductCardBinding(View root, Object[] bindings) {
    // The slot order differs from the superclass parameter order: brand is slot 3, image 2, price
    // 6, promotion 7, sale price 5 and name 4.
    super(null, root,
    				(TextView) bindings[3],
    				(SimpleDraweeView) bindings[2],
    				(TextView) bindings[6],
    				(TextView) bindings[7],
    				(TextView) bindings[5],
    				(TextView) bindings[4]);
    this.brandView.setTag(null);
    this.imageView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Kept here because the superclass has no field for it; executeBindings gives it the click
    // action.
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.priceView.setTag(null);
    this.promotionView.setTag(null);
    this.salePriceView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Only variable id 2 is handled; a value that is not a ProductModel.Item throws
      // ClassCastException.
      mItem = (ProductModel.Item) variable;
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
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProductModel.Item item = mItem;
    // Bit 0x1 comes from setVariable and bit 0x2 from invalidateAll; with neither set, no view is
    // touched.
    long itemChanged = dirtyFlags & 0x3L;
    String itemBrand;
    int itemSalePrice;
    String itemImage;
    String itemName;
    int itemPrice;
    String itemPromotion;
    String productIdText;
    if (itemChanged != 0L) {
      int itemId;
      if (item != null) {
        itemBrand = item.getBrand();
        itemSalePrice = item.getSalePrice();
        itemImage = item.getImage();
        itemName = item.getName();
        itemId = item.getId();
        itemPrice = item.getPrice();
        itemPromotion = item.getPromotion();
      } else {
        itemBrand = null;
        itemImage = null;
        itemName = null;
        itemPromotion = null;
        // A null item gives null strings and zero numbers, so the product id text is still
        // formatted, using id 0.
        itemSalePrice = 0;
        itemId = 0;
        itemPrice = 0;
      }
      // For id 42, the resource is formatted with 42; the result goes to setClickAction rather
      // than being shown as text.
      productIdText = mboundView1.getResources().getString(2131952273, Integer.valueOf(itemId));
    } else {
      itemBrand = null;
      itemImage = null;
      itemName = null;
      itemPromotion = null;
      productIdText = null;
      itemSalePrice = 0;
      itemPrice = 0;
    }
    if (itemChanged != 0L) {
      TextViewBindingAdapter.setText(this.brandView, itemBrand);
      app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.imageView, itemImage, 105.0F, 105.0F, null);
      app.ui.ext.ViewExtensionsKt.setClickAction(this.mboundView1, productIdText, null, null, null);
      app.ui.ext.ViewExtensionsKt.appendCount(this.priceView, itemPrice, null);
      app.ui.ext.ViewExtensionsKt.setTextOrHide(this.promotionView, itemPromotion);
      // The helper receives both the sale price and the regular price, so any change to how prices
      // are read must keep the two in step.
      app.ui.ext.ViewExtensionsKt.setMismatchError(this.salePriceView, itemSalePrice, itemPrice);
      TextViewBindingAdapter.setText(this.nameView, itemName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing; a pending 0x1 is dropped, but 2 alone still triggers a full
      // rewrite.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
