/*
 * Binds a refund list screen with three parts: a toolbar whose back click navigates up, an action
 * button that opens a refund form, and a container shown or hidden by the view model's refundable
 * LiveData. The data model (RefundFormOpener, id 1) and the view model (RefundViewModel, id 4)
 * arrive through setVariable(), and each sets its own dirty bit. executeBindings() registers the
 * LiveData as observed field 0, so later value changes come back through onFieldChange() and set
 * 0x1 for a fresh read. Both click listeners are attached on the 0x8 pass and route back into
 * onClick() by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import orderrefund.RefundFormOpener;
import orderrefund.RefundViewModel;
import androidx.databinding.ViewDataBinding;

public final class RefreshListBinding6 extends ListToolbarBinding4 implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  /**
   * The container whose visibility follows the refundable value.
   */
  public final LinearLayout mboundView2;

  public final MaterialButton actionButton;

  /**
   * Source id 1 is the toolbar back click; mCallback21 uses id 2 for the action button.
   */
  public final ClickListener mCallback20;

  public final ClickListener mCallback21;

  // bit 0: refundable value, bit 1: data model, bit 2: view model, bit 3: listeners
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297129, 4);
    sViewsWithIds.put(2131297127, 5);
  }

  public RefreshListBinding6(View root) {
    // The array has 6 slots: root 0, toolbar 1, container 2, button 3, refresh layout 4 and list
    // 5.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private RefreshListBinding6(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (MaterialToolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.actionButton = (MaterialButton) bindings[3];
    this.actionButton.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    mCallback20 = new ClickListener(this, 1);
    mCallback21 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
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
          // 0x2 is outside both masks in executeBindings(), so this rebind redraws nothing;
          // onClick() reads mDataModel when a click arrives.
          mDataModel = (RefundFormOpener) variable;
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(1);
          requestRebind();
          return true;
    }
      else if (4 == variableId) {
          // Goes through setViewModel(), whose 0x4 bit makes the next pass read and register
          // refundable again.
          setViewModel((RefundViewModel) variable);
          return true;
    }
      else {
          return false;
      }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only a change to field 0 of the refundable LiveData counts. It sets 0x1 so executeBindings() reads the
      // value again.
      if (localFieldId == 0) {
          MutableLiveData viewModelRefundable = (MutableLiveData) object;
          if (fieldId == 0) {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
                  return true;
              }
          }
      }
      return false;
  }

  public final void setViewModel(RefundViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(4);
      requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // viewModel
    RefundViewModel viewModel = mViewModel;
    // viewModel.refundable.getValue()
    Boolean viewModelRefundableGetValue = null;
    // 0xd is 0x1 | 0x4 | 0x8, which covers a new refundable value, a new view model or a full
    // rebind. A data-model change alone (0x2) gives 0 and skips this block.
    long refundableDirty = dirtyFlags & 0xdL;

    if (refundableDirty != 0) {
        MutableLiveData viewModelRefundable;
        if (viewModel != null) {
            viewModelRefundable = viewModel.getRefundable();
        } else {
            viewModelRefundable = null;
        }
        // Swaps the observed LiveData in slot 0 for the current one, or clears it when null, so a
        // previous view model's LiveData no longer marks this binding dirty.
        updateLiveDataRegistration(0, viewModelRefundable);
        if (viewModelRefundable != null) {
            viewModelRefundableGetValue = (Boolean) viewModelRefundable.getValue();
        }
    }
    if (refundableDirty != 0) {
        // A null value, from a missing view model, missing LiveData or unset value, is passed
        // unchanged to setVisibleFromBoolean.
        app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.mboundView2, viewModelRefundableGetValue);
    }
    // Listeners are attached only when the full-rebind bit that invalidateAll() sets is present.
    if ((dirtyFlags & 0x8L) != 0) {
        this.actionButton.setOnClickListener(mCallback21);
        this.toolbar.setNavigationOnClickListener(mCallback20);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Source id 1 is the back click and 2 is the action button; any other id, or a null data
    // model, does nothing.
    if (sourceId == 1) {
        RefundFormOpener dataModel = mDataModel;
        if (dataModel != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(dataModel.fragment).navigateUp();
        }
    }
    else if (sourceId == 2) {
        RefundFormOpener dataModel = mDataModel;
        if (dataModel != null) {
            dataModel.openRefundForm();
        }
    }
  }
}
