package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

/**
 * Order line binding that writes name and quantity from an OrderDetailModel.Item set under
 * variable id 2.
 */
public final class OrderItemBinding2 extends OrderItemBaseBinding {
  public long mDirtyFlags;

  public OrderItemBinding2(S.c_2 component, View root, TextView nameText, TextView quantityText) {
    super(component, root, nameText, quantityText);
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      this.orderItem = (OrderDetailModel.Item) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      n(2);
      y();
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void p() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      OrderDetailModel.Item orderItem = this.orderItem;
      int quantity = 0;
      String myOrderDetailQuantityTextResourcesGetStringOr = null;
      String name = null;

    // Bit 0x1 from D() or bit 0x2 from t() triggers this. With a null item the name stays null and
    // the quantity stays 0, so the label is still formatted, with 0.
    if ((dirtyFlags & 0x3L) != 0) {
        if (orderItem != null) {
          name = orderItem.getName();
          quantity = orderItem.getQuantity();
        }

        myOrderDetailQuantityTextResourcesGetStringOr = quantityText.getResources().getString(2131952106, Integer.valueOf(quantity));
    }
    // Both views are written on every triggered pass, a null name included.
    if ((dirtyFlags & 0x3L) != 0) {
      m1.a_2.g(this.nameText, name);
      m1.a_2.g(this.quantityText, myOrderDetailQuantityTextResourcesGetStringOr);
    }
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    y();
  }
}
