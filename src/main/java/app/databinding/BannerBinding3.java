package app.databinding;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import app.checkout.view.BannerState;

/**
 * Banner binding that accepts a BannerState under variable id 2 but binds nothing from it to the
 * pager.
 */
public final class BannerBinding3 extends S.j_2 {
  public long mDirtyFlags;

  public final BannerViewPager bannerPager;

  public BannerBinding3(S.c_2 component, View root, BannerViewPager bannerPager) {
    super(0, root, component);
    this.bannerPager = bannerPager;
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      // accepted but not bound by this layout
      BannerState state = (BannerState) variable;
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
      // Only bit 0x2 is ever set, and p() clears it without touching the pager.
      mDirtyFlags = 0x2L;
    }
    y();
  }
}
