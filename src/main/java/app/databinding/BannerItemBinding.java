package app.databinding;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import tw.com.cydatro.app.repositories.models.HomeModel;

public final class BannerItemBinding extends BannerItemBindingBase {
  /**
   * Starts at 0; t() sets bit 2 and p() only clears it.
   */
  public long mDirtyFlags;

  public BannerItemBinding(S.c_2 _bindingComponent, View root, BannerViewPager bannerPager) {
    super(_bindingComponent, root, bannerPager);
  }

  @Override
  public final void t() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    y();
  }

  @Override
  public final boolean s() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      // Variable 2 must be a HomeModel.Banner or the cast throws; the banner is not kept.
      HomeModel.Banner banner = (HomeModel.Banner) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void p() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
