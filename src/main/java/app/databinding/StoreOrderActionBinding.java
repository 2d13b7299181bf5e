/*
 * Abstract holder for an order's action area: a pay button, three text views and a bound
 * NormalOrderItem. StoreOrderDetailBinding supplies the binding logic and decides which order
 * value each view shows. The 0 passed to ViewDataBinding declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.NormalOrderItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoreOrderActionBinding extends ViewDataBinding {
  public NormalOrderItem mDetailState;

  public final MaterialButton payButton;

  public final TextView cancelView;

  public final TextView confirmView;

  public final TextView orderNoView;

  public StoreOrderActionBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton payButton, TextView cancelView, TextView confirmView, TextView orderNoView) {
    super(_bindingComponent, _root, 0);
    this.payButton = payButton;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.orderNoView = orderNoView;
  }
}
