package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.NormalOrderItem;

public abstract class StoreOrderActionBinding extends S.j_2 {
  public NormalOrderItem mDetailState;

  public final MaterialButton payButton;

  public final TextView cancelView;

  public final TextView confirmView;

  public final TextView orderNoView;

  /**
   * Views come in the order pay button, cancel, confirm, order number. Subclasses map their
   * binding array indices onto this order.
   */
  public StoreOrderActionBinding(S.c_2 _bindingComponent, View _root,
      MaterialButton payButton, TextView cancelView, TextView confirmView, TextView orderNoView) {
    super(0, _root, _bindingComponent);
    this.payButton = payButton;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.orderNoView = orderNoView;
  }
}
