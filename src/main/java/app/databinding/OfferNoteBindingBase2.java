package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

public abstract class OfferNoteBindingBase2 extends S.j_2 {
  /**
   * Mutable and null until a subclass stores a note; subclasses read it when rebinding.
   */
  public OrderDetailModel.OfferNote offerNote;

  public final TextView discountText;

  public final TextView nameText;

  public OfferNoteBindingBase2(S.c_2 _bindingComponent, View _root, TextView discountText,
      TextView nameText) {
    super(0, _root, _bindingComponent);
    this.discountText = discountText;
    this.nameText = nameText;
  }
}
