/*
 * Abstract base for a banner layout that keeps fixed references to a banner pager, its indicator
 * and a title text view. Subclasses such as BannerBinding2 supply the views and do the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BannerIndicatorBinding extends ViewDataBinding {
  public final BannerViewPager bannerViewPager;

  public final IndicatorView indicatorView;

  public final TextView titleView;

  public BannerIndicatorBinding(final DataBindingComponent bindingComponent, final View view,
      final BannerViewPager bannerViewPager, final IndicatorView indicatorView, final TextView titleView) {
    // Passes 0 because this binding observes no fields.
    super(bindingComponent, view, 0);
    this.bannerViewPager = bannerViewPager;
    this.indicatorView = indicatorView;
    this.titleView = titleView;
  }
}
