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

/**
 * Binds the toolbar layout to a MenuItemModel. Bit 0x1 marks the model changed and bit 0x4 marks a
 * full rebind, which attaches the navigation listener.
 */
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
    this(root, S.j_2.v(root, 4, null, sViewsWithIds));
  }

  private TabsToolbarBinding(View root, Object[] bindings) {
    super(null, root, (ViewPager2) bindings[3], (MaterialToolbar) bindings[1], (TabLayout) bindings[2]);
    this.toolbar.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    C(root);
    // Source id 1 is the only callback here, so onClick ignores the id.
    mCallback9 = new ClickListener(this, 1);
    t();
  }

  @Override
  public final void t() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    y();
  }

  @Override
  public final boolean s() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean D(int variableId, Object variable)  {

      if (1 == variableId) {
          mModel = (MenuItemModel) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          n(1);
          y();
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
  public final boolean w(int localFieldId, int fieldId, Object object) {
      return false;
  }

  @Override
  public final void p() {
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
    // The field is read once into a local, so the null check and the call use the same model.
    MenuItemModel model = mModel;
    if (model != null) {
        C2.h.a(model.fragment).d();
    }
  }
}
