/*
 * Wraps a layout whose root is a BannerViewPager, exposing it as bannerView. No variables are
 * bound: executeBindings only clears the dirty flag and setVariable accepts every id without
 * storing anything, so the class mainly gives typed access to the pager and keeps the
 * pending-binding state the data binding library expects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zhpan.bannerview.BannerViewPager;

public final class BannerBinding extends ViewDataBinding {

  /**
   * Set to -1 by the view constructor, then to 1 by invalidateAll; it drops to 0 only in
   * executeBindings.
   */
  public long dirtyFlags;
  public final BannerViewPager bannerView;

  public BannerBinding(DataBindingComponent component, View view, BannerViewPager bannerView)
  {
    // The 0 tells the base class there are no observable local fields, which is why onFieldChange
    // can always return false.
    super(component, view, 0);
    this.bannerView = bannerView;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id even though nothing is stored, so callers never see a variable
    // rejected.
    return true;
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing is the only binding work, so a rebind request just makes hasPendingBindings
      // report false afterwards.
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
  public final void invalidateAll()
  {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    public BannerBinding(View view) {
        // With one slot and no id map, index 0 is the only entry and holds the root view, which
        // the private constructor casts to the banner pager.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private BannerBinding(View view, Object[] bindings) {
        this(null, view, (BannerViewPager) bindings[0]);
        this.dirtyFlags = -1L;
        this.bannerView.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and asks for a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }
}
