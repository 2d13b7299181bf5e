/*
 * Abstract binding base for a cart item layout that fixes six view references at construction and
 * adds a mutable PresentCard viewModel field for subclasses to read. It passes 0 as the local
 * field count, so no observable field change reaches onFieldChange() through this base.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.shared.views.CartOfferPromotionView;

import app.checkout.view.PresentCard;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBindingBase2 extends ViewDataBinding {
  public final SimpleDraweeView image;

  public final TextView titleText;

  public final CartOfferPromotionView promotionView;

  public final TextView priceText;

  public final TextView originalPriceText;

  public final TextView badgeText;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public PresentCard viewModel;

  public CartItemBindingBase2(DataBindingComponent _bindingComponent, View _root, SimpleDraweeView image,
      TextView titleText, CartOfferPromotionView promotionView, TextView priceText,
      TextView originalPriceText, TextView badgeText) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.titleText = titleText;
    this.promotionView = promotionView;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.badgeText = badgeText;
  }
}
