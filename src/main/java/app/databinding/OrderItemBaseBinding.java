package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

/**
 * Base for an order line showing a name and a quantity; orderItem stays null until assigned.
 */
public abstract class OrderItemBaseBinding extends S.j_2 {
  public final TextView nameText;

  public final TextView quantityText;

  @Nullable
  public OrderDetailModel.Item orderItem;

  public OrderItemBaseBinding(S.c_2 component, @NonNull View root,
      TextView nameText, TextView quantityText) {
    super(0, root, component);
    this.nameText = nameText;
    this.quantityText = quantityText;
  }
}
