/*
 * Declares the abstract base of a sub-order row, with an action MaterialButton, a container
 * ConstraintLayout and text views for title, price, date, time, status, amount and count, each
 * stored in a final field by the constructor. The sub-order model sits in a public field that
 * nothing here assigns, so it stays null until a subclass sets it. The 0 passed to ViewDataBinding
 * registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.repositories.models.CartFinishModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SubOrderBinding extends ViewDataBinding {

  public CartFinishModel.SubOrder mSubOrder;

  public final MaterialButton actionButton;

  public final TextView titleView;

  public final TextView priceView;

  public final ConstraintLayout container;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView statusView;

  public final TextView amountView;

  public final TextView countView;

  /**
   * Views are stored by position, so a subclass must pass them in this parameter order.
   */
  public SubOrderBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, TextView titleView,
      TextView priceView, ConstraintLayout container, TextView dateView, TextView timeView,
      TextView statusView, TextView amountView, TextView countView) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.priceView = priceView;
    this.container = container;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.amountView = amountView;
    this.countView = countView;
  }

}
