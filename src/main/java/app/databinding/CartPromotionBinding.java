/*
 * Binds a PresentCard's present to an image, a title, a promotion view, a quantity text, a
 * standard text and a badge. setVariable() stores the card and sets 0x1, invalidateAll() sets 0x2,
 * and executeBindings() copies and clears these bits under the lock. When either bit is set, it
 * reads every field of the present, uses the stock to choose between the plain name and a sold-out
 * title, and writes all six views. The view constructor takes seven slots, passes six to the base,
 * clears tags and calls invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.checkout.view.PresentCard;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.CartListModel;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a PresentCard to the promotion row. Bit 0x1 marks a new viewModel and 0x2 a full rebind.
 * executeBindings() adds 0x4 or 0x8 to its local copy to pick the plain or sold-out title.
 */
public final class CartPromotionBinding extends CartItemBindingBase2 {
  /**
   * Apart from the constructor's -1, only 0x1 and 0x2 are ever stored here, always under
   * synchronized(this).
   */
  public long dirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces a pending 0x1 instead of adding to it; both bits fall inside the 0x3 mask, so
        // nothing is skipped.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 2 is accepted, and the value must be a PresentCard or the cast throws.
    if (2 == variableId) {
      viewModel = (PresentCard) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PresentCard viewModel = this.viewModel;
    // Either a new card (0x1) or a full rebind (0x2) causes the present to be read again.
    long viewModelDirty = dirtyFlags & 0x3L;
    CartListModel.Present oldViewModel;
    String oldViewModelFeatures;
    String oldViewModelPromotionName;
    String quantityText;
    boolean outOfStock;
    String oldViewModelImage;
    boolean oldViewModelValid;
    String oldViewModelStandard;

    if (viewModelDirty != 0L) {
        if (viewModel != null) {
            oldViewModel = viewModel.getPresent();
        } else {
            oldViewModel = null;
        }
        int oldViewModelQuantity;
        int oldViewModelStock;
        if (oldViewModel != null) {
            oldViewModelFeatures = oldViewModel.getFeatures();
            oldViewModelPromotionName = oldViewModel.getPromotionName();
            oldViewModelImage = oldViewModel.getImage();
            oldViewModelQuantity = oldViewModel.getQuantity();
            oldViewModelValid = oldViewModel.getValid();
            oldViewModelStandard = oldViewModel.getStandard();
            oldViewModelStock = oldViewModel.getStock();
        } else {
            oldViewModelFeatures = null;
            oldViewModelPromotionName = null;
            oldViewModelImage = null;
            oldViewModelStandard = null;
            oldViewModelQuantity = 0;
            oldViewModelValid = false;
            oldViewModelStock = 0;
        }
        // The quantity text is built even for a null present, and then the count is 0.
        quantityText = priceText.getResources().getString(2131952106, Integer.valueOf(oldViewModelQuantity));
        // Stock of 0 or less counts as sold out: stock 0 gives true, stock 3 gives false.
        outOfStock = oldViewModelStock <= 0;
        // the sold-out title (flag 0x8) is only built when the present is out of stock
        if ((dirtyFlags & 0x3L) != 0) {
            if (outOfStock) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
    } else {
        oldViewModel = null;
        quantityText = null;
        oldViewModelImage = null;
        oldViewModelFeatures = null;
        oldViewModelPromotionName = null;
        oldViewModelStandard = null;
        outOfStock = false;
        oldViewModelValid = false;
    }
    String oldViewModelName;
    String soldOutTitle;
    // The 0xc bits can only come from the branch above, so the name is read only on a dirty pass.
    // Stock -1 sets 0x8, so the name is formatted into the sold-out resource string; stock 5 sets
    // 0x4, so soldOutTitle stays null and the raw name is kept.
    if ((dirtyFlags & 0xcL) != 0) {
        if (oldViewModel != null) {
            oldViewModelName = oldViewModel.getName();
        } else {
            oldViewModelName = null;
        }
        soldOutTitle = (dirtyFlags & 0x8L) != 0 ? titleText.getResources().getString(2131951705, oldViewModelName) : null;
    } else {
        oldViewModelName = null;
        soldOutTitle = null;
    }
    // On a dirty pass the title becomes the sold-out string when out of stock and the raw name
    // otherwise.
    long bindDirty = dirtyFlags & 0x3L;
    if (bindDirty != 0L) {
        if (outOfStock) {
            oldViewModelName = soldOutTitle;
        }
    } else {
        oldViewModelName = null;
    }
    if (bindDirty != 0L) {
        // The image goes through the extension helper with 80f for both size arguments and a null
        // last argument.
        app.ui.ext.ViewExtensionsKt.setResizedImageUri(image, oldViewModelImage, 80f, 80f, null);
        // The title goes through setHtmlText, not the plain text adapter used for the quantity and
        // standard.
        app.ui.ext.ViewExtensionsKt.setHtmlText(titleText, oldViewModelName);
        this.promotionView.setName(oldViewModelPromotionName);
        // valid is false whenever the present is null.
        this.promotionView.setState(oldViewModelValid);
        TextViewBindingAdapter.setText(priceText, quantityText);
        TextViewBindingAdapter.setText(this.originalPriceText, oldViewModelStandard);
        ViewExtensionsKt.setTextOrHide(badgeText, oldViewModelFeatures);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

public CartPromotionBinding(DataBindingComponent bindingComponent, View root, SimpleDraweeView image, TextView titleText, CartOfferPromotionView promotionView, TextView priceText, TextView originalPriceText, TextView badgeText) {
   super(bindingComponent, root, image, titleText, promotionView, priceText, originalPriceText, badgeText);
}

    public CartPromotionBinding(View view) {
        // Seven slots and no id map; slot 0 is the root ConstraintLayout.
        this(view, mapBindings(null, view, 7, null, null));
    }

    private CartPromotionBinding(View view, Object[] views) {
        // Slots are not passed in index order: promotion view 1, image 2, title 3, standard text
        // 4, quantity text 5, badge 6.
        this(null, view, (SimpleDraweeView) views[2], (TextView) views[3], (CartOfferPromotionView) views[1], (TextView) views[5], (TextView) views[4], (TextView) views[6]);
        SimpleDraweeView imageAt2 = (SimpleDraweeView) views[2];
        TextView textAt3 = (TextView) views[3];
        CartOfferPromotionView promotionAt1 = (CartOfferPromotionView) views[1];
        TextView textAt5 = (TextView) views[5];
        TextView textAt4 = (TextView) views[4];
        TextView textAt6 = (TextView) views[6];
        // All bits stay set until invalidateAll() narrows the value to 0x2.
        this.dirtyFlags = -1L;
        ((SimpleDraweeView) views[2]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[3]).setTag(null);
        ((CartOfferPromotionView) views[1]).setTag(null);
        ((TextView) views[5]).setTag(null);
        ((TextView) views[4]).setTag(null);
        ((TextView) views[6]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
