/*
 * Binds the home toolbar's menu to actions that open links stored in string resources.
 * setVariable() stores a HomeActions for id 1 and accepts a HomeViewModel for id 4 without keeping
 * it. invalidateAll() sets 0x4, and executeBindings() uses that bit to attach mCallback8 as the
 * toolbar's menu listener. A tapped item comes back through MenuItemClickListener into
 * onMenuItemClick(). That method picks a link by item id, checks login for one of the two items,
 * and passes the link with the default EventBus to DeepLinkRouter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.event.NotLoggedInEvent;
import app.holder.MenuItemClickHandler;
import app.navigation.DeepLinkRouter;
import listener.MenuItemClickListener;
import app.ui.home.HomeActions;
import app.ui.home.HomeViewModel;
import tw.com.cydatro.app.modules.home.HomeFragment;
import androidx.databinding.ViewDataBinding;

public final class HomeFragmentBinding2 extends RefreshToolbarBinding implements MenuItemClickHandler {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Created with source id 1 before invalidateAll(), so it exists when the first pass attaches it.
   */
  public final MenuItemClickListener mCallback8;

  public long mDirtyFlags = -1L;

  public HomeActions mModel;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296919, 2);
    sViewsWithIds.put(2131297130, 3);
    sViewsWithIds.put(2131297128, 4);
  }

  public HomeFragmentBinding2(View root) {
    // The array has 5 slots: root container 0, toolbar 1, and slots 2 to 4 from sViewsWithIds, of
    // which 3 is the refresh layout and 4 is the list.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private HomeFragmentBinding2(View root, Object[] bindings) {
    super(null, root, (LinearLayout) bindings[0], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (MaterialToolbar) bindings[1]);
    this.container.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    mCallback8 = new MenuItemClickListener(this, 1);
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
          mModel = (HomeActions) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(1);
          requestRebind();
          return true;
    }
      else if (4 == variableId) {
          HomeViewModel viewModel = (HomeViewModel) variable;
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
        this.toolbar.setOnMenuItemClickListener(mCallback8);
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem callbackArg_0) {
    // Read at tap time, so the current HomeActions is used. With none set, the method returns
    // false and the tap is reported as not handled.
    HomeActions model = mModel;
    if (model != null) {
        HomeFragment modelFragment = model.fragment;
        Integer callbackArg_0GetItemId;
        // A null item gives a null id, which matches neither handled id, so the method returns
        // true with no action.
        if (callbackArg_0 != null) {
            callbackArg_0GetItemId = callbackArg_0.getItemId();
        } else {
            callbackArg_0GetItemId = null;
        }
        String menuLink;
        org.greenrobot.eventbus.EventBus eventBus;
        // An id other than the first handled item only continues if it is the second handled item;
        // every other id is consumed with no action.
        if (callbackArg_0GetItemId == null || callbackArg_0GetItemId.intValue() != 2131297399) {
            if (callbackArg_0GetItemId == null || callbackArg_0GetItemId.intValue() != 2131297397) {
                return true;
            }
            // this menu entry requires a logged-in member
            if (!modelFragment.getMemberViewModel().isUserLoggedIn()) {
                // Posts NotLoggedInEvent for other code to handle, and the tap still counts as
                // handled.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NotLoggedInEvent());
                return true;
            }
            menuLink = modelFragment.getString(2131952251);
            // An empty resource string means there is no link, so nothing opens.
            if (menuLink == null || menuLink.length() == 0) {
                return true;
            }
            eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        } else {
            menuLink = modelFragment.getString(2131952281);
            if (menuLink == null || menuLink.length() == 0) {
                return true;
            }
            eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        }
        // Both branches meet here with a nonempty link and the default EventBus.
        DeepLinkRouter.open(menuLink, null, false, 0, eventBus);
        return true;
    }
    return false;
  }
}
