/*
 * Holds the header views and list of an order detail block as final fields, plus a DetailOrderItem
 * model field that starts null and that a subclass binds from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.DetailOrderItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  public DetailOrderItem viewModel;

  /**
   * Arguments come in the order title, count, status, list. OrderDetailBinding4 passes slots 1, 2,
   * 6 and 7 in that order.
   */
  public BaseOrderDetailBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final TextView titleView, final TextView countView,
      final TextView statusView, final RecyclerView recyclerView) {
    // Zero local fields, so nothing is observed at this level.
    super(bindingComponent, root, 0);

    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.countView = countView;
    this.statusView = statusView;
  }
}
