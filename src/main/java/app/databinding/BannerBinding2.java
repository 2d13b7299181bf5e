/*
 * Binds a banner layout that has no data variables. The constructor maps the inflated view tree
 * into slots, hands the pager, indicator and title views to BannerIndicatorBinding, then asks for
 * a full rebind. mDirtyFlags, guarded by synchronized(this), links invalidateAll(),
 * hasPendingBindings() and executeBindings(). The only binding work is giving the title a click
 * action built from a fixed string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import androidx.databinding.ViewDataBinding;

public final class BannerBinding2 extends BannerIndicatorBinding {
  /**
   * Maps layout view ids to slots 2 to 4 of the bindings array. Slots 0 and 1, the root and the
   * title, are not in this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, so the binding counts as pending until the constructor's invalidateAll() narrows
   * it to bit 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131297386, 2);
    sViewsWithIds.put(2131296417, 3);
    sViewsWithIds.put(2131296763, 4);
  }

  public BannerBinding2(final View view) {
    // The 5 sizes the slot array: the root, the title and the three id-mapped views.
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  private BannerBinding2(final View view, final Object[] bindings) {
    super(null, view, (BannerViewPager) bindings[3], (IndicatorView) bindings[4], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing, because this binding declares no variables.
    return true;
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only bit 0, which invalidateAll() sets, leads to binding. The title's click action is a fixed string
    // resource, so it is bound once per full rebind.
    if ((dirtyFlags & 0x1L) != 0L) {
      View titleView = this.titleView;
      app.ui.ext.ViewExtensionsKt.setClickAction(titleView, titleView.getResources().getString(2131952277), null, null, null);
    }
  }
}
