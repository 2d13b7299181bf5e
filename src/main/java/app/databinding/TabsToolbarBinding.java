/*
 * Binds a layout of a toolbar, a TabLayout and a ViewPager2 so that the toolbar's back click
 * navigates up through the fragment held by a MenuItemModel. setVariable() stores that model for
 * id 1 and accepts a MenuViewModel for id 4 without keeping it. invalidateAll() sets 0x4, and
 * executeBindings() attaches mCallback9 only when that bit is present. The listener is therefore
 * set on the first pass and again after each full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.menu.MenuItemModel;
import app.menu.MenuViewModel;
import androidx.databinding.ViewDataBinding;

public final class TabsToolbarBinding extends OrderTabsBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  public final ClickListener mCallback9;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297335, 2);
    sViewsWithIds.put(2131297014, 3);
  }

  public TabsToolbarBinding(View root) {
    // The array has 4 slots: root 0, toolbar 1, tabs 2 and pager 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private TabsToolbarBinding(View root, Object[] bindings) {
    super(null, root, (ViewPager2) bindings[3], (MaterialToolbar) bindings[1], (TabLayout) bindings[2]);
    this.toolbar.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    mCallback9 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {

      if (1 == variableId) {
          // Bit 0x1 is never tested in executeBindings(); the model is read in onClick() when a
          // click arrives.
          mViewModel = (MenuItemModel) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(1);
          requestRebind();
          return true;
    }
      else if (4 == variableId) {
          MenuViewModel viewModel = (MenuViewModel) variable;
          return true;
    }
      else {
          return false;
      }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // listeners are attached only on the first full binding
    if ((dirtyFlags & 0x4L) != 0) {
        this.toolbar.setNavigationOnClickListener(mCallback9);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // If no model has been set, the back click does nothing.
    MenuItemModel model = mViewModel;
    if (model != null) {
        androidx.navigation.fragment.NavHostFragment.findNavController(model.fragment).navigateUp();
    }
  }
}
