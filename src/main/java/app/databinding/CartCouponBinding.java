package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.shared.views.CartOfferCouponView;

public abstract class CartCouponBinding extends S.j_2 {
  public final MaterialButton applyButton;

  public final AppCompatRadioButton couponRadio;

  public final View dividerView;

  public final CartOfferCouponView couponView;

  public final View separatorView;

  /**
   * Parameter names differ from the fields: bannerIconHeaderView fills dividerView, bannerIconView
   * fills couponView, and dividerTitleTopView fills separatorView. The two View arguments accept
   * any view, so their order is not checked.
   */
  public CartCouponBinding(final S.c_2 bindingComponent, final View view, final MaterialButton applyButton,
      final AppCompatRadioButton couponRadio, final View bannerIconHeaderView,
      final CartOfferCouponView bannerIconView, final View dividerTitleTopView) {
    super(0, view, bindingComponent);
    this.applyButton = applyButton;
    this.couponRadio = couponRadio;
    this.dividerView = bannerIconHeaderView;
    this.couponView = bannerIconView;
    this.separatorView = dividerTitleTopView;
  }
}
