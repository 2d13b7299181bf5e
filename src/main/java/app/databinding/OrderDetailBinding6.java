/*
 * Declares the abstract base of an order detail layout made of a title plus label and value text
 * views gathered into ConstraintLayout Groups. The constructor stores every view it receives as a
 * final field. The cart summary and the three plain View fields are public and non-final, and a
 * subclass must set them. The base registers no observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.checkout.view.CartSummaryItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding6 extends ViewDataBinding {

  /**
   * Nothing here assigns the summary, so it is null until a subclass sets it.
   */
  public CartSummaryItem mCartSummary;

  /**
   * The info buttons of the coupon, promotion and shipping rows (@id/btnCoupon, @id/btnPromotion,
   * @id/btn_shipping); the subclass sets them from its own view array.
   */
  public View two;

  /**
   * Like two and six, this field is not final and is not set by this constructor.
   */
  public View four;

  public View six;

  public final TextView titleText;

  public final Group seventhGroup;

  public final TextView seventhLabel;

  public final TextView seventhText;

  public final TextView thirdText;

  public final Group thirdGroup;

  public final TextView thirdLabel;

  public final TextView secondText;

  public final Group secondGroup;

  public final TextView secondLabel;

  public final TextView sixthText;

  public final Group sixthGroup;

  public final TextView sixthLabel;

  public final TextView fourthText;

  public final Group firstGroup;

  public final TextView firstLabel;

  public final TextView firstText;

  public final Group fourthGroup;

  public final TextView fourthLabel;

  public final Group eighthGroup;

  public final TextView eighthText;

  /**
   * Each argument is stored by position, so a subclass must pass its views in exactly this order,
   * even where the parameter names do not follow a numeric sequence.
   */
  public OrderDetailBinding6(DataBindingComponent bindingComponent, View root, TextView titleText, Group seventhGroup,
      TextView seventhLabel, TextView seventhText, TextView thirdText, Group thirdGroup, TextView thirdLabel,
      TextView secondText, Group secondGroup, TextView secondLabel, TextView sixthText, Group sixthGroup,
      TextView sixthLabel, TextView fourthText, Group firstGroup, TextView firstLabel, TextView firstText,
      Group fourthGroup, TextView fourthLabel, Group eighthGroup, TextView eighthText) {
    // With 0 observable local fields, no change listener is registered for any value.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.seventhGroup = seventhGroup;
    this.seventhLabel = seventhLabel;
    this.seventhText = seventhText;
    this.thirdText = thirdText;
    this.thirdGroup = thirdGroup;
    this.thirdLabel = thirdLabel;
    this.secondText = secondText;
    this.secondGroup = secondGroup;
    this.secondLabel = secondLabel;
    this.sixthText = sixthText;
    this.sixthGroup = sixthGroup;
    this.sixthLabel = sixthLabel;
    this.fourthText = fourthText;
    this.firstGroup = firstGroup;
    this.firstLabel = firstLabel;
    this.firstText = firstText;
    this.fourthGroup = fourthGroup;
    this.fourthLabel = fourthLabel;
    this.eighthGroup = eighthGroup;
    this.eighthText = eighthText;
  }

}
