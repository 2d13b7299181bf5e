/*
 * Abstract holder for an order layout: a check button, order number, status, time, remark and
 * total text views, two LinearLayouts (addressLayout and priceLayout), and a bound InfoAtmItem. It
 * only stores the views; a subclass supplies variable handling and binding. The 0 passed to
 * ViewDataBinding declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.InfoAtmItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoreOrderBinding extends ViewDataBinding {
  public InfoAtmItem mOrderState;

  public final MaterialButton check;

  public final TextView orderNoView;

  public final TextView statusView;

  public final TextView timeView;

  public final LinearLayout addressLayout;

  public final TextView remarkView;

  public final LinearLayout priceLayout;

  public final TextView totalView;

  public StoreOrderBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton check, TextView orderNoView, TextView statusView, TextView timeView,
      LinearLayout addressLayout, TextView remarkView, LinearLayout priceLayout, TextView totalView
      ) {
    super(_bindingComponent, _root, 0);
    this.check = check;
    this.orderNoView = orderNoView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.addressLayout = addressLayout;
    this.remarkView = remarkView;
    this.priceLayout = priceLayout;
    this.totalView = totalView;
  }
}
