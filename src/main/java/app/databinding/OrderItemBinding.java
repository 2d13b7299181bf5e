/*
 * Base binding for an order row layout that holds thirteen views, from status and coupon texts
 * through shipping details to the subtotal. Each is a final field set once from a subclass
 * constructor argument. The constructor passes 0 to ViewDataBinding, so this class observes no
 * fields and writes nothing to the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountView;
  @NonNull
  public final TextView shippingTime;
  @NonNull
  public final View divider;
  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * at once.
   */
  @NonNull
  public final Group couponGroup;
  @NonNull
  public final TextView shippingAmount;
  @NonNull
  public final TextView detail;
  @NonNull
  public final TextView extraView;
  @NonNull
  public final TextView couponTitle;
  @NonNull
  public final TextView statusView;
  @NonNull
  public final TextView shippingRecipient;
  @NonNull
  public final TextView shippingFee;
  @NonNull
  public final TextView shippingDiscount;
  @NonNull
  public final TextView subtotal;
  /**
   * The parameter order differs from the field declaration order, so a subclass must pass the
   * views in the order of this signature.
   */
  public OrderItemBinding(DataBindingComponent bindingComponent, View root, Group couponGroup, TextView statusView, TextView couponTitle, TextView detail,
      TextView amountView, TextView extraView, TextView shippingRecipient, TextView shippingTime, View divider, TextView shippingAmount, TextView shippingFee,
      TextView shippingDiscount, TextView subtotal) {
    super(bindingComponent, root, 0);
    this.couponGroup = couponGroup;
    this.statusView = statusView;
    this.couponTitle = couponTitle;
    this.detail = detail;
    this.amountView = amountView;
    this.extraView = extraView;
    this.shippingRecipient = shippingRecipient;
    this.shippingTime = shippingTime;
    this.divider = divider;
    this.shippingAmount = shippingAmount;
    this.shippingFee = shippingFee;
    this.shippingDiscount = shippingDiscount;
    this.subtotal = subtotal;
  }
}
