package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.invoice.InvoiceViewModelHolder;
import checkoutinvoice.InvoiceTabBinder;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the main tabs layout and is its own click handler; mCallback1 is built with this instance
 * and id 1.
 */
public final class TabbedToolbarBinding3 extends MainTabsBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297335, 2);
    sViewsWithIds.put(2131297014, 3);
  }

  /**
   * Starts with all bits set; the constructor's call to invalidateAll() replaces that with 0x4.
   */
  public long mDirtyFlags = -1L;

  public final ClickListener mCallback1;

  public TabbedToolbarBinding3(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private TabbedToolbarBinding3(View root, Object[] bindings) {
    super(null, root, (ViewPager2) bindings[3], (MaterialToolbar) bindings[1], (TabLayout) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // invalidateAll() must run after mCallback1 is assigned, because its 0x4 bit makes the next executeBindings() attach
    // that listener.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      this.pagerAdapter = (InvoiceTabBinder) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
      return true;
    }
    if (4 == variableId) {
      // the action is accepted but not bound by this layout
      InvoiceViewModelHolder action = (InvoiceViewModelHolder) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x4, set by invalidateAll(), attaches the listener; the 0x1 bit from setting the adapter does
    // not.
    if ((dirtyFlags & 0x4L) != 0) {
      this.toolbar.setNavigationOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    InvoiceTabBinder pagerAdapter = this.pagerAdapter;
    // A click before any adapter is set does nothing.
    if (pagerAdapter != null) {
      androidx.navigation.fragment.NavHostFragment.findNavController(pagerAdapter.getFragment()).navigateUp();
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }
}
