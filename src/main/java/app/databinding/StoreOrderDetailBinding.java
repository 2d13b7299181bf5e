/*
 * Binds a NormalOrderItem's order to the order action area. The pay button gets a click action
 * built from the order's sale id, a Group's visibility follows getShowReceive(), and three text
 * views receive order strings. setVariable and invalidateAll mark dirty bits and request a rebind.
 * executeBindings clears the bits under lock and rewrites every view only if a bit was set, using
 * nulls and false when either the item or its order is absent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.NormalOrderItem;
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreOrderDetailBinding extends StoreOrderActionBinding  {

  /**
   * Maps five view ids to slots 6 through 10; these views are found by id and receive no bound
   * values.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297120, 6);
    sViewsWithIds.put(2131297118, 7);
    sViewsWithIds.put(2131296800, 8);
    sViewsWithIds.put(2131297223, 9);
    sViewsWithIds.put(2131296799, 10);
  }

  /**
   * Starts at -1, but invalidateAll() at the end of the constructor sets it to 2, so the first
   * pass binds every view.
   */
  public long mDirtyFlags = -1L;

  public final Group mboundView5;

  public StoreOrderDetailBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }

  private StoreOrderDetailBinding(View root, Object[] bindings) {
    // Slot mapping: pay button 4, cancelView 2, confirmView 1, orderNoView 3; slot 5 is the Group
    // held in mboundView5.
    super(null, root,
    				(MaterialButton) bindings[4],
    				(TextView) bindings[2],
    				(TextView) bindings[1],
    				(TextView) bindings[3]);
    this.payButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView5 = (Group) bindings[5];
    this.mboundView5.setTag(null);
    this.cancelView.setTag(null);
    this.confirmView.setTag(null);
    this.orderNoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Only variable id 2 is handled; a value that is not a NormalOrderItem throws
      // ClassCastException.
      mDetailState = (NormalOrderItem) variable;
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
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NormalOrderItem detailState = mDetailState;
    boolean orderShowReceive = false;
    long changed = dirtyFlags & 0x3L;
    String orderRecTel;
    String orderGetType;
    String orderRecName;
    String saleIdText;
    if (changed != 0L) {
      StoreOrderDetailModel order;
      // Either the entry or its order may be null; both cases give null texts and pass false for
      // the group.
      if (detailState != null) {
        order = detailState.order;
      } else {
        order = null;
      }
      String orderSaleId;
      if (order != null) {
        orderRecTel = order.getRecTel();
        orderGetType = order.getGetType();
        orderRecName = order.getRecName();
        orderSaleId = order.getSaleId();
        orderShowReceive = order.getShowReceive();
      } else {
        orderRecTel = null;
        orderGetType = null;
        orderRecName = null;
        orderSaleId = null;
        orderShowReceive = false;
      }
      // The sale id is formatted even when it is null; the result goes to setClickAction rather
      // than being shown as text.
      saleIdText = payButton.getResources().getString(2131952254, orderSaleId);
    } else {
      orderRecTel = null;
      orderGetType = null;
      orderRecName = null;
      saleIdText = null;
    }
    if (changed != 0L) {
      app.ui.ext.ViewExtensionsKt.setClickAction(this.payButton, saleIdText, null, null, null);
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.mboundView5, orderShowReceive);
      // Values are paired as the code reads them: cancelView gets getRecTel(), confirmView gets
      // getRecName() and orderNoView gets getGetType().
      TextViewBindingAdapter.setText(this.cancelView, orderRecTel);
      TextViewBindingAdapter.setText(this.confirmView, orderRecName);
      TextViewBindingAdapter.setText(this.orderNoView, orderGetType);
    }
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
      // Assigns instead of ORing; a pending 0x1 is dropped, but 2 alone still triggers a full
      // rewrite.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

}
