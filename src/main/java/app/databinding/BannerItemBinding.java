/*
 * Data binding for a layout whose only bound view is a BannerViewPager. It accepts a banner
 * variable but writes nothing to the view. The view constructor maps one slot, clears the pager's
 * tag, records the root and calls invalidateAll(). requestRebind() then leads to an
 * executeBindings() that only clears the flags. All three overrides read or write the flags under
 * the instance lock.
 */
package app.databinding;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.DataBindingComponent;

public final class BannerItemBinding extends BannerItemBindingBase {
  /**
   * Starts at 0; invalidateAll() sets bit 2 and executeBindings() only clears it.
   */
  public long mDirtyFlags;

  public BannerItemBinding(DataBindingComponent _bindingComponent, View root, BannerViewPager bannerPager) {
    super(_bindingComponent, root, bannerPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 2 is the only one accepted. A value of another type throws ClassCastException, null
    // passes the cast, and any other id returns false.
    if (2 == variableId) {
      HomeModel.Banner banner = (HomeModel.Banner) variable;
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
      mDirtyFlags = 0L;
    }
  }

    public BannerItemBinding(View view) {
        // One slot and no id table, so bindings[0] is the root view itself, cast to
        // BannerViewPager.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private BannerItemBinding(View view, Object[] bindings) {
        this(null, view, (BannerViewPager) bindings[0]);
        this.mDirtyFlags = -1L;
        this.bannerPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
