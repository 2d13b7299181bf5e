package app.databinding;

import android.view.View;

import binding.BaseBinding;
import androidx.databinding.core.BindingComponent;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding with no variables that only holds the banner pager.
 */
public final class BannerBinding extends BaseBinding {

  public long dirtyFlags;
  public final BannerViewPager bannerViewPager;

  public BannerBinding(BindingComponent component, View view, BannerViewPager bannerViewPager)
  {
    super(0, view, component);
    this.bannerViewPager = bannerViewPager;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id and ignores the value.
    return true;
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to bind, so this only clears the flag set by requestRebind.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void requestRebind()
  {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    scheduleRebind();
  }
}
