package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

public abstract class ConsumeDetailItemBinding extends S.j_2 {
  public StoreOrderDetailModel.ConsumeDetail mConsumeDetail;

  public final TextView titleView;

  public final TextView codeView;

  public final TextView amountView;

  public final TextView statusView;

  public final TextView dateView;

  /**
   * Arguments come in the order title, code, amount, status, date, and each is stored unchanged in
   * the field of the same name.
   */
  public ConsumeDetailItemBinding(S.c_2 _bindingComponent, View _root, TextView titleView,
      TextView codeView, TextView amountView, TextView statusView, TextView dateView) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.codeView = codeView;
    this.amountView = amountView;
    this.statusView = statusView;
    this.dateView = dateView;
  }
}
