/*
 * Holds the name and quantity texts of an order line, plus a nullable OrderDetailModel.Item that a
 * concrete binding fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBaseBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView quantityText;

  @Nullable
  public OrderDetailModel.Item orderItem;

  public OrderItemBaseBinding(DataBindingComponent component, @NonNull View root,
      TextView nameText, TextView quantityText) {
    // No observable local fields are tracked.
    super(component, root, 0);
    this.nameText = nameText;
    this.quantityText = quantityText;
  }
}
