package app.databinding;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import app.checkout.view.BannerSection;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Banner binding that accepts a BannerSection under variable id 2 but binds nothing from it to the
 * pager.
 */
public final class BannerBinding3 extends ViewDataBinding {
  public long mDirtyFlags;

  public final BannerViewPager bannerPager;

  public BannerBinding3(DataBindingComponent component, View root, BannerViewPager bannerPager) {
    super(component, root, 0);
    this.bannerPager = bannerPager;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // accepted but not bound by this layout
      BannerSection state = (BannerSection) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is ever set, and executeBindings() clears it without touching the pager.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    public BannerBinding3(View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private BannerBinding3(View view, Object[] bindings) {
        this(null, view, (BannerViewPager) bindings[0]);
        this.mDirtyFlags = -1L;
        this.bannerPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
