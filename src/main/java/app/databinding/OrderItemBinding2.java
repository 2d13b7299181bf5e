/*
 * Shows one order line. setVariable with id 2 stores an OrderDetailModel.Item and sets bit 0x1,
 * and invalidateAll sets bit 0x2. When either bit is set, executeBindings writes the item's name
 * and a formatted quantity label. The view constructor reads three slots, clears their tags and
 * ends with invalidateAll(), so the first pass runs even before an item is set.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderItemBinding2 extends OrderItemBaseBinding {
  public long mDirtyFlags;

  public OrderItemBinding2(DataBindingComponent component, View root, TextView nameText, TextView quantityText) {
    super(component, root, nameText, quantityText);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      this.orderItem = (OrderDetailModel.Item) variable;
      synchronized(this) {
        // Uses OR so that any pending rebind bit is kept rather than replaced.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under one lock, so a setVariable() call made during the view
      // writes schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      OrderDetailModel.Item orderItem = this.orderItem;
      int quantity = 0;
      String myOrderDetailQuantityTextResourcesGetStringOr = null;
      String name = null;

    // Bit 0x1 from setVariable() or bit 0x2 from invalidateAll() triggers this. With a null item the name stays null and
    // the quantity stays 0, so the label is still formatted, with 0.
    if ((dirtyFlags & 0x3L) != 0) {
        if (orderItem != null) {
          name = orderItem.getName();
          quantity = orderItem.getQuantity();
        }

        // The quantity is the only format argument. For example, a quantity of 3 is passed as
        // Integer 3.
        myOrderDetailQuantityTextResourcesGetStringOr = quantityText.getResources().getString(2131952106, Integer.valueOf(quantity));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.quantityText, myOrderDetailQuantityTextResourcesGetStringOr);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work from setVariable() or invalidateAll() until the next executeBindings()
    // call.
    synchronized(this) {
      if (mDirtyFlags == 0) {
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

    public OrderItemBinding2(View view) {
        // Three slots cover indices 0 to 2, which are read below.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private OrderItemBinding2(View view, Object[] bindings) {
        // Slot 1 becomes nameText and slot 2 becomes quantityText.
        this(null, view, (TextView) bindings[1], (TextView) bindings[2]);
        TextView text1 = (TextView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        // invalidateAll() replaces this with 0x2 when it runs at the end.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
