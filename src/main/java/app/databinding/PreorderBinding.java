/*
 * Shows preorder details from an InfoPreorder. setVariable with id 2 stores the InfoPreorder and
 * sets bit 0x1. executeBindings then builds a pickup-time label from its sub-order and takes a
 * shipping tip from its preorder. Whether a pickup time exists decides which of the two texts gets
 * a true visibility value. The constructor assigns both text views and calls invalidateAll() last.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import app.checkout.view.InfoPreorder;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PreorderBinding extends LinearLayoutBinding {
  /**
   * Starts with all bits set, and the constructor's invalidateAll() call replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;


  public final TextView pickupTimeText;

  public final TextView tipText;

  /**
   * Typed Object, so executeBindings() casts it back to InfoPreorder.
   */
  public Object model;

  public PreorderBinding(View root) {
    // Three slots cover the root at index 0 and the two texts at indices 1 and 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private PreorderBinding(View root, Object[] bindings) {
    // Passes null as the base's third argument. This class keeps its own two text views in the
    // fields below.
    super(0, root, null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.pickupTimeText = (TextView) bindings[1];
    this.pickupTimeText.setTag(null);
    this.tipText = (TextView) bindings[2];
    this.tipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      this.model = (InfoPreorder) variable;
      synchronized (this) {
        // Uses OR so that a pending rebind bit is kept.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InfoPreorder model = (InfoPreorder) this.model;
    boolean hasPickupTime = false;
    String pickupTimeLabel = null;
    // Either the model bit 0x1 or the rebind bit 0x2 from invalidateAll() rewrites both views.
    long changed = dirtyFlags & 0x3L;
    boolean noPickupTime;
    String shippingTip;
    if (changed != 0) {
      OrderDetailModel.SubOrder subOrder;
      OrderDetailModel.Preorder preorder;
      if (model != null) {
        subOrder = model.getSuborder();
        preorder = model.getPreorder();
      } else {
        subOrder = null;
        preorder = null;
      }
      Date pickupTime;
      if (subOrder != null) {
        pickupTime = subOrder.getPickupTime();
      } else {
        pickupTime = null;
      }
      String tip = null;
      if (preorder != null) {
        tip = preorder.getShippingTip();
      }
      // The two flags are always opposite. A null pickup time gives the tip true and the pickup
      // text false, and a set time gives the reverse.
      noPickupTime = pickupTime == null;
      hasPickupTime = pickupTime != null;
      // The label is formatted even for a null time, because its visibility is passed separately
      // below.
      pickupTimeLabel = pickupTimeText.getResources().getString(2131952177, pickupTime);
      shippingTip = tip;
    } else {
      shippingTip = null;
      // hasPickupTime keeps its default of false here. None of these values are written, because
      // the write block tests the same mask.
      noPickupTime = false;
    }
    if (changed != 0) {
      TextViewBindingAdapter.setText(pickupTimeText, pickupTimeLabel);
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(pickupTimeText, hasPickupTime);
      TextViewBindingAdapter.setText(tipText, shippingTip);
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(tipText, noPickupTime);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from setVariable() or invalidateAll() until executeBindings() clears the
      // word.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
