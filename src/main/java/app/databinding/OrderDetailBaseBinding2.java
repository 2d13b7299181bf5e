/*
 * Abstract base for an order's delivery section. It keeps final references to receiver name,
 * phone, address and memo text views, two Groups for the logistics and memo areas, and a sub-order
 * list, plus the mutable orderDetail variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.checkout.view.InfoDelivery;
import net.dornelor.library.core.view.recycler.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * orderDetail is the only mutable field. OrderDetailFullBinding sets it in setVariable().
 */
public abstract class OrderDetailBaseBinding2 extends ViewDataBinding {
  public InfoDelivery orderDetail;

  public final TextView memoView;

  public final Group memoGroup;

  public final TextView addressView;

  public final TextView phoneView;

  public final TextView nameView;

  public final Group logisticsGroup;

  public final RecyclerView subOrderList;

  /**
   * Arguments run memo view, memo group, address, phone, name, logistics group, then list. Several
   * share the TextView or Group type, so a swap still compiles.
   */
  public OrderDetailBaseBinding2(final DataBindingComponent bindingComponent, final View view, final TextView memoView,
      final Group memoGroup, final TextView addressView, final TextView phoneView, final TextView nameView,
      final Group logisticsGroup, final RecyclerView subOrderList) {
    super(bindingComponent, view, 0);
    this.memoView = memoView;
    this.memoGroup = memoGroup;
    this.addressView = addressView;
    this.phoneView = phoneView;
    this.nameView = nameView;
    this.logisticsGroup = logisticsGroup;
    this.subOrderList = subOrderList;
  }
}
