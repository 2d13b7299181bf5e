/*
 * Binds a sub-order to a row. The name with its total count, the shipping method name and the
 * order status name go to three text views, and a click action built from the sub-order id goes on
 * the root layout. setVariable() sets bit 0x1 and invalidateAll() sets 0x2; executeBindings()
 * clears both under the lock and, if either was set, writes all four outputs. The constructor maps
 * five slots, keeps the root layout for the click action, clears tags and ends with
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SubOrderItemBinding2 extends SubOrderBinding3  {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  /**
   * Starts at -1 and is narrowed to 0x2 by invalidateAll() in the constructor.
   */
  public long dirtyFlags = -1L;
  /**
   * Kept because executeBindings() formats the id text with its resources and attaches the click
   * action to it.
   */
  public final ConstraintLayout rootLayout;

  static
  {
    // Only slot 4 is found by id; the constructor casts it to ImageView without keeping it.
    sViewIdMap.put(2131296399, 4);
  }

  public SubOrderItemBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIdMap));
  }

  private SubOrderItemBinding2(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ImageView arrowView = (ImageView) bindings[4];
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    nameText.setTag(null);
    shippingMethodText.setTag(null);
    orderStatusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 2 is accepted. Setting it adds bit 0x1, so the next executeBindings() rebinds all four outputs.
    if (2 == variableId) {
      mSubOrder = (OrderDetailModel.SubOrder) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock keeps a concurrent setVariable() bit for the next
      // pass.
      this.dirtyFlags = 0L;
    }
    OrderDetailModel.SubOrder subOrder = mSubOrder;
    // Either a new sub-order or a full rebind passes this 0x3 mask.
    long subOrderDirty = dirtyFlags & 0x3L;
    String subOrderOrderStatusName;
    String subOrderShippingMethodName;
    String nameWithCount;
    String idText;

    if (subOrderDirty != 0) {
        int subOrderTotalCount;
        String subOrderName;
        int subOrderId;
        if (subOrder != null) {
            subOrderTotalCount = subOrder.getTotalCount();
            subOrderName = subOrder.getName();
            subOrderId = subOrder.getId();
            subOrderOrderStatusName = subOrder.getOrderStatusName();
            subOrderShippingMethodName = subOrder.getShippingMethodName();
        } else {
            subOrderName = null;
            subOrderShippingMethodName = null;
            subOrderOrderStatusName = null;
            // With a null sub-order, count and id fall to 0, so both strings are still built: the
            // name line gets a null name with count 0, and the click tag gets id 0.
            subOrderTotalCount = 0;
            subOrderId = 0;
        }
        nameWithCount = nameText.getResources().getString(2131952038, subOrderName, Integer.valueOf(subOrderTotalCount));
        idText = rootLayout.getResources().getString(2131952292, Integer.valueOf(subOrderId));
    } else {
        idText = null;
        nameWithCount = null;
        subOrderShippingMethodName = null;
        subOrderOrderStatusName = null;
    }
    if (subOrderDirty != 0) {
        // The click action is keyed by the formatted id string; for id 42 the resource is
        // formatted with 42.
        ViewExtensionsKt.setClickAction(this.rootLayout, idText, null, null, null);
        TextViewBindingAdapter.setText(this.nameText, nameWithCount);
        TextViewBindingAdapter.setText(this.shippingMethodText, subOrderShippingMethodName);
        TextViewBindingAdapter.setText(this.orderStatusText, subOrderOrderStatusName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs; a pending 0x1 is dropped, but 0x2 still passes the 0x3 mask.
          dirtyFlags = 0x2L;
      }

      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields, so no field change triggers a rebind.
      return false;
  }
}
