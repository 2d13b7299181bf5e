package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds the banner pager, its indicator and a title view. The constructor takes them in that
 * order.
 */
public abstract class BannerIndicatorBinding extends S.j_2 {
  public final BannerViewPager bannerViewPager;

  public final IndicatorView indicatorView;

  public final TextView titleView;

  public BannerIndicatorBinding(final S.c_2 bindingComponent, final View view,
      final BannerViewPager bannerViewPager, final IndicatorView indicatorView, final TextView titleView) {
    super(0, view, bindingComponent);
    this.bannerViewPager = bannerViewPager;
    this.indicatorView = indicatorView;
    this.titleView = titleView;
  }
}
