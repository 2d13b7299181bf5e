package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base holding a title and a subtitle text view, both fixed at construction.
 */
public abstract class TwoTextBindingBase extends S.j_2 {
  public final TextView titleText;

  public final TextView subtitleText;

  public TwoTextBindingBase(S.c_2 _bindingComponent, View _root, TextView titleText,
      TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
