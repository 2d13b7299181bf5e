/*
 * Abstract base that keeps the BannerViewPager given at construction and passes 0 to
 * ViewDataBinding, so it registers no observable local fields.
 */
package app.databinding;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BannerItemBindingBase extends ViewDataBinding {
  public final BannerViewPager bannerPager;

  public BannerItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      BannerViewPager bannerPager) {
    super(_bindingComponent, _root, 0);
    this.bannerPager = bannerPager;
  }
}
