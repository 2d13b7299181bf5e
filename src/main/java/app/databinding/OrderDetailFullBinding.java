/*
 * Fills an order's delivery section from an InfoDelivery. setVariable() stores it and sets bit 0,
 * invalidateAll() sets bit 1, and executeBindings() goes from the InfoDelivery to its sub-order to
 * read the receiver fields. Those values go to the name, phone, address and memo text views, and
 * two flags from the sub-order show or hide the memo and logistics groups. Each method that
 * touches mDirtyFlags locks on this, and executeBindings() clears the flags before reading the
 * model, so a change made during a pass schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import net.dornelor.library.core.view.recycler.RecyclerView;

import app.checkout.view.InfoDelivery;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderDetailFullBinding extends OrderDetailBaseBinding2 {
  /**
   * Maps layout ids to slots 7 to 17. Slot 0 is the root, and slots 1 to 6 are the views passed to
   * the base by position.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: orderDetail variable changed, bit 1: full rebind requested.
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131296799, 7);
    sViewsWithIds.put(2131297120, 8);
    sViewsWithIds.put(2131297118, 9);
    sViewsWithIds.put(2131296800, 10);
    sViewsWithIds.put(2131297217, 11);
    sViewsWithIds.put(2131297216, 12);
    sViewsWithIds.put(2131297115, 13);
    sViewsWithIds.put(2131297218, 14);
    sViewsWithIds.put(2131297226, 15);
    sViewsWithIds.put(2131296862, 16);
    sViewsWithIds.put(2131296801, 17);
  }

  public OrderDetailFullBinding(final View view) {
    // 18 slots: the root, six directly bound views and eleven id-mapped views. One of the
    // id-mapped views is the sub-order list in slot 15.
    this(view, ViewDataBinding.mapBindings(null, view, 18, null, sViewsWithIds));
  }

  private OrderDetailFullBinding(final View view, final Object[] bindings) {
    super(null, view, (TextView) bindings[4], (Group) bindings[6], (TextView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[1], (Group) bindings[5], (RecyclerView) bindings[15]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.memoView.setTag(null);
    this.memoGroup.setTag(null);
    this.addressView.setTag(null);
    this.phoneView.setTag(null);
    this.nameView.setTag(null);
    this.logisticsGroup.setTag(null);
    setRootTag(view);
    // invalidateAll() runs after setRootTag(view) and replaces the initial -1 with bit 1, so the first pass binds every
    // view.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 2 is handled. Other ids return false and leave orderDetail as it was.
    if (2 == variableId) {
      orderDetail = (InfoDelivery) variable;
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
    InfoDelivery orderDetail = this.orderDetail;
    boolean memoNotEmpty = false;
    String memoText = null;
    // Either bit forces a write of all six views. Nothing compares old and new values.
    long changedFlags = dirtyFlags & 0x3L;
    boolean logisticsNotEmpty;
    String receiverPhone;
    String receiverName;
    String addressText;
    if (changedFlags != 0L) {
      OrderDetailModel.SubOrder subOrder;
      // A null InfoDelivery and a null sub-order take the same path: every string is null and both
      // group flags are false.
      if (orderDetail != null) {
        subOrder = orderDetail.getSuborder();
      } else {
        subOrder = null;
      }
      String receiverZipcode;
      String receiverCity;
      String receiverMemo;
      String receiverAddress;
      String receiverArea;
      if (subOrder != null) {
        receiverArea = subOrder.getReceiverArea();
        receiverCity = subOrder.getReceiverCity();
        receiverName = subOrder.getReceiverName();
        receiverPhone = subOrder.getReceiverPhone();
        logisticsNotEmpty = subOrder.isLogisticsNotEmpty();
        receiverZipcode = subOrder.getReceiverZipcode();
        memoNotEmpty = subOrder.isMemoNotEmpty();
        receiverMemo = subOrder.getReceiverMemo();
        receiverAddress = subOrder.getReceiverAddress();
      } else {
        receiverZipcode = null;
        receiverArea = null;
        receiverCity = null;
        receiverAddress = null;
        receiverName = null;
        receiverPhone = null;
        receiverMemo = null;
        logisticsNotEmpty = false;
        memoNotEmpty = false;
      }
      // Zipcode, city, area and address fill one format string in that order. With no sub-order,
      // the format still runs with four null arguments.
      addressText = addressView.getResources().getString(2131952034, receiverZipcode, receiverCity, receiverArea, receiverAddress);
      memoText = receiverMemo;
    } else {
      addressText = null;
      receiverName = null;
      receiverPhone = null;
      logisticsNotEmpty = false;
    }
    // Same test as above. The values computed in the first block are applied only here.
    if (changedFlags != 0L) {
      TextViewBindingAdapter.setText(this.memoView, memoText);
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.memoGroup, memoNotEmpty);
      TextViewBindingAdapter.setText(this.addressView, addressText);
      TextViewBindingAdapter.setText(this.phoneView, receiverPhone);
      TextViewBindingAdapter.setText(this.nameView, receiverName);
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.logisticsGroup, logisticsNotEmpty);
    }
  }
}
