package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the order item views. Each view is stored once in the constructor and the
 * final fields never change afterwards.
 */
public abstract class OrderItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountView;
  @NonNull
  public final TextView countView;
  @NonNull
  public final View divider;
  @NonNull
  public final Group group;
  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView methodView;
  @NonNull
  public final TextView noView;
  @NonNull
  public final TextView paidView;
  @NonNull
  public final TextView statusView;
  @NonNull
  public final TextView typeView;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final TextView secondLabelView;
  @NonNull
  public final TextView secondValueView;
  public OrderItemBinding(DataBindingComponent bindingComponent, View root, Group group, TextView statusView, TextView paidView, TextView methodView,
      TextView amountView, TextView noView, TextView typeView, TextView countView, View divider, TextView labelView, TextView valueView,
      TextView secondLabelView, TextView secondValueView) {
    super(bindingComponent, root, 0);
    this.group = group;
    this.statusView = statusView;
    this.paidView = paidView;
    this.methodView = methodView;
    this.amountView = amountView;
    this.noView = noView;
    this.typeView = typeView;
    this.countView = countView;
    this.divider = divider;
    this.labelView = labelView;
    this.valueView = valueView;
    this.secondLabelView = secondLabelView;
    this.secondValueView = secondValueView;
  }
}
