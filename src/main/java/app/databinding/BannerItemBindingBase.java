package app.databinding;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Base holding one banner pager view, assigned once at construction.
 */
public abstract class BannerItemBindingBase extends S.j_2 {
  public final BannerViewPager bannerPager;

  public BannerItemBindingBase(S.c_2 _bindingComponent, View _root,
      BannerViewPager bannerPager) {
    super(0, _root, _bindingComponent);
    this.bannerPager = bannerPager;
  }
}
