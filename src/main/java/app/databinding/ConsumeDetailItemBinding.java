/*
 * Abstract holder for a consumption detail row: title, code, amount, status and date text views
 * plus a bound StoreOrderDetailModel.ConsumeDetail. The binding logic lives in a subclass. The 0
 * passed to ViewDataBinding declares no observable fields, so rebinding needs an explicit variable
 * set or invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumeDetailItemBinding extends ViewDataBinding {
  public StoreOrderDetailModel.ConsumeDetail mConsumeDetail;

  public final TextView titleView;

  public final TextView codeView;

  public final TextView amountView;

  public final TextView statusView;

  public final TextView dateView;

  public ConsumeDetailItemBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView,
      TextView codeView, TextView amountView, TextView statusView, TextView dateView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.codeView = codeView;
    this.amountView = amountView;
    this.statusView = statusView;
    this.dateView = dateView;
  }
}
