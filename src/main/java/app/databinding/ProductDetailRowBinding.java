/*
 * Binds a ProductItem to a product detail row. It shows a tag only for one item type, loads an 80
 * by 80 image, and gives both the image and the name a click action built from the product id.
 * Price, quantity, standard and subtotal values go into the row's text views. It fills the fields
 * of ProductRowBinding; actionButton is found by id and never written here. Dirty bits from
 * setVariable (0x1) and invalidateAll (0x2) are taken and cleared under lock in executeBindings,
 * which rewrites every bound view whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.ProductItem;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductDetailRowBinding extends ProductRowBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps one view id to slot 9, the actionButton; because it is found by id rather than by tag,
    // the constructor does not clear a tag on it.
    sViewsWithIds.put(2131297470, 9);
  }

  /**
   * This starts at -1, but the constructor's invalidateAll() lowers it to 2, so the first executeBindings() rebinds every
   * view.
   */
  public long mDirtyFlags = -1L;

  public ProductDetailRowBinding(View root) {
    // mapBindings fills 10 slots: 0 is the root, 1 to 8 are tagged views, and 9 is the button.
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private ProductDetailRowBinding(View root, Object[] bindings) {
    // Slot mapping: tag 2, image 1, name 3, standard 5, price 8, sale price 6, subtotal 4,
    // quantity 7, button 9.
    super(null, root,
    				(TagTextView) bindings[2],
    				(SimpleDraweeView) bindings[1],
    				(TextView) bindings[3],
    				(TextView) bindings[5],
    				(TextView) bindings[8],
    				(TextView) bindings[6],
    				(TextView) bindings[4],
    				(TextView) bindings[7],
    				(MaterialButton) bindings[9]);
    this.tagView.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    this.standardView.setTag(null);
    this.priceView.setTag(null);
    this.salePriceView.setTag(null);
    this.subtotalView.setTag(null);
    this.quantityView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Only variable id 2 is handled; a value that is not a ProductItem throws
      // ClassCastException.
      mProductItem = (ProductItem) variable;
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
    ProductItem productItem = mProductItem;
    long changed = dirtyFlags & 0x3L;
    int productItemSubtotalOrigin;
    int productItemSalePrice;
    String productItemStandard;
    String productItemImage;
    String productItemName;
    String quantityText;
    String nameProductIdText;
    int productItemPrice;
    String imageProductIdText;
    boolean showTag;
    if (changed != 0L) {
      int productItemQuantity;
      int productItemProductId;
      int productItemType;
      if (productItem != null) {
        productItemQuantity = productItem.getQuantity();
        productItemSubtotalOrigin = productItem.getSubtotalOrigin();
        productItemProductId = productItem.getProductId();
        productItemSalePrice = productItem.getSalePrice();
        productItemStandard = productItem.getStandard();
        productItemImage = productItem.getImage();
        productItemName = productItem.getName();
        productItemType = productItem.getType();
        productItemPrice = productItem.getPrice();
      } else {
        productItemPrice = 0;
        productItemQuantity = 0;
        productItemSubtotalOrigin = 0;
        productItemProductId = 0;
        productItemSalePrice = 0;
        productItemStandard = null;
        productItemImage = null;
        productItemName = null;
        // A null item gives zeros and nulls, so type 0 hides the tag, and the quantity and id
        // texts are formatted from 0.
        productItemType = 0;
      }
      quantityText = priceView.getResources().getString(2131952106, Integer.valueOf(productItemQuantity));
      // The image and the name receive the same product id text, formatted twice; for id 7, both
      // calls format the resource with 7.
      imageProductIdText = imageView.getResources().getString(2131952273, Integer.valueOf(productItemProductId));
      nameProductIdText = nameView.getResources().getString(2131952273, Integer.valueOf(productItemProductId));
      // the tag is shown only for items of type 3
      showTag = productItemType == 3;
    } else {
      productItemPrice = 0;
      imageProductIdText = null;
      quantityText = null;
      productItemSubtotalOrigin = 0;
      nameProductIdText = null;
      productItemSalePrice = 0;
      showTag = false;
      productItemStandard = null;
      productItemImage = null;
      productItemName = null;
    }
    // Views receive values as the code pairs them: priceView gets the formatted quantity,
    // standardView the price, subtotalView the standard string and quantityView the subtotal
    // origin.
    if (changed != 0L) {
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.tagView, showTag);
      app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.imageView, productItemImage, 80.0F, 80.0F, null);
      app.ui.ext.ViewExtensionsKt.setClickAction(this.imageView, imageProductIdText, null, null, null);
      TextViewBindingAdapter.setText(this.nameView, productItemName);
      app.ui.ext.ViewExtensionsKt.setClickAction(this.nameView, nameProductIdText, null, null, null);
      app.ui.ext.ViewExtensionsKt.appendCount(this.standardView, productItemPrice, null);
      TextViewBindingAdapter.setText(this.priceView, quantityText);
      // The helper receives both the sale price and the regular price.
      app.ui.ext.ViewExtensionsKt.setMismatchError(this.salePriceView, productItemSalePrice, productItemPrice);
      TextViewBindingAdapter.setText(this.subtotalView, productItemStandard);
      app.ui.ext.ViewExtensionsKt.appendCount(this.quantityView, productItemSubtotalOrigin, null);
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
