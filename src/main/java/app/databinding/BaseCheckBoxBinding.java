/*
 * Holds the views of a check-box row as final fields, each assigned once in the constructor, plus
 * an InvoiceInfoItem model field that starts null. The class is abstract, so a subclass has to
 * provide the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.checkout.view.InvoiceInfoItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckBoxBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Starts null and is assigned nowhere in this class.
   */
  public InvoiceInfoItem viewModel;

  public BaseCheckBoxBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final AppCompatCheckBox checkBox, final TextView titleView,
      final TextView subtitleView, final LinearLayout container, final TextView priceView) {
    // Zero local fields, so nothing is observed at this level.
    super(bindingComponent, root, 0);

    this.checkBox = checkBox;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.priceView = priceView;
  }
}
