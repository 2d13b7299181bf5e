/*
 * Holds the views of a product card layout as final fields, each assigned once in the constructor,
 * next to a mutable ProductEntry model field that starts null. The class is abstract and declares
 * no binding logic, so a concrete subclass has to supply setVariable() and executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.checkout.view.ProductEntry;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView logoView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  /**
   * Starts null and is assigned nowhere in this class.
   */
  public ProductEntry viewModel;

  public BaseCardBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final TextView titleView, final MaterialButton actionButton,
      final SimpleDraweeView imageView, final TextView priceView, final TextView oldPriceView,
      final TextView badgeView, final SimpleDraweeView logoView, final LinearLayout container) {
    // Passes 0 as the local field count, so this base reserves no slots for observing fields.
    super(bindingComponent, root, 0);

    this.titleView = titleView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.badgeView = badgeView;
    this.logoView = logoView;
    this.container = container;
  }
}
