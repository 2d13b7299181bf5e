/*
 * Abstract binding for a cart coupon row. It keeps final references to an apply button, a radio
 * button, a coupon view and two plain views, declares no variables and leaves all binding work to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.shared.views.CartOfferCouponView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartCouponBinding extends ViewDataBinding {
  public final MaterialButton applyButton;

  public final AppCompatRadioButton couponRadio;

  public final View dividerView;

  public final CartOfferCouponView couponView;

  public final View separatorView;

  /**
   * Parameter names differ from the fields: bannerIconHeaderView becomes dividerView,
   * bannerIconView becomes couponView and dividerTitleTopView becomes separatorView.
   */
  public CartCouponBinding(final DataBindingComponent bindingComponent, final View view, final MaterialButton applyButton,
      final AppCompatRadioButton couponRadio, final View bannerIconHeaderView,
      final CartOfferCouponView bannerIconView, final View dividerTitleTopView) {
    super(bindingComponent, view, 0);
    this.applyButton = applyButton;
    this.couponRadio = couponRadio;
    this.dividerView = bannerIconHeaderView;
    this.couponView = bannerIconView;
    this.separatorView = dividerTitleTopView;
  }
}
