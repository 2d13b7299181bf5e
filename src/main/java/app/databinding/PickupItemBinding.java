/*
 * Shows one pickup entry. setVariable() stores a PickupListModel.Item and sets bit 0, and
 * invalidateAll() sets bit 1. executeBindings() formats the item's name, count and uuid into
 * resource strings and writes them along with the status. The uuid string becomes the root
 * layout's click action, the name and count go to the title, and the status goes straight to
 * statusView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tw.com.cydatro.app.repositories.models.PickupListModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PickupItemBinding extends PickupItemBindingBase {
  /**
   * Maps one layout id to slot 3. Slots 0 to 2 hold the root, title and status views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: pickupItem variable changed, bit 1: full rebind requested.
  public long mDirtyFlags = -1L;

  /**
   * The root and status views are held here because the base constructor receives only the title.
   */
  public final ConstraintLayout rootLayout;

  public final TextView statusView;

  static {
    sViewsWithIds.put(2131296399, 3);
  }

  public PickupItemBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
  }

  private PickupItemBinding(final View view, final Object[] bindings) {
    super(null, view, (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusView = (TextView) bindings[2];
    this.statusView.setTag(null);
    this.titleText.setTag(null);
    // invalidateAll() runs last and replaces the initial -1 with bit 1, so the first pass binds every view.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 2 is handled. Other ids return false and leave pickupItem unchanged.
    if (2 == variableId) {
      pickupItem = (PickupListModel.Item) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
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
      mDirtyFlags = 0x2L;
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
    PickupListModel.Item pickupItem = this.pickupItem;
    long changedFlags = dirtyFlags & 0x3L;
    String pickupItemStatus;
    String uuidText;
    String nameText;
    if (changedFlags != 0L) {
      String pickupItemName;
      String pickupItemUuid;
      int pickupItemCount;
      // A null item yields a null name, uuid and status and a count of 0, yet both format strings
      // still run.
      if (pickupItem != null) {
        pickupItemName = pickupItem.getName();
        pickupItemUuid = pickupItem.getUuid();
        pickupItemStatus = pickupItem.getStatus();
        pickupItemCount = pickupItem.getCount();
      } else {
        pickupItemName = null;
        pickupItemUuid = null;
        pickupItemStatus = null;
        pickupItemCount = 0;
      }
      // The uuid fills one resource string for the click action, and the name and count fill
      // another for the title. For example, a count of 2 passes Integer 2 as the second argument.
      uuidText = rootLayout.getResources().getString(2131952267, pickupItemUuid);
      nameText = titleText.getResources().getString(2131952319, pickupItemName, Integer.valueOf(pickupItemCount));
    } else {
      nameText = null;
      uuidText = null;
      pickupItemStatus = null;
    }
    if (changedFlags != 0L) {
      app.ui.ext.ViewExtensionsKt.setClickAction(this.rootLayout, uuidText, null, null, null);
      TextViewBindingAdapter.setText(this.statusView, pickupItemStatus);
      TextViewBindingAdapter.setText(this.titleText, nameText);
    }
  }
}
