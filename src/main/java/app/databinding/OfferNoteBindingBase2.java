/*
 * Abstract base for offer note bindings. It holds the discount and name TextViews fixed at
 * construction, plus a mutable offerNote that OfferNoteBinding4's setVariable() fills in. It
 * registers zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OfferNoteBindingBase2 extends ViewDataBinding {
  public OrderDetailModel.OfferNote offerNote;

  public final TextView discountText;

  public final TextView nameText;

  public OfferNoteBindingBase2(DataBindingComponent _bindingComponent, View _root, TextView discountText,
      TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.discountText = discountText;
    this.nameText = nameText;
  }
}
