/*
 * Abstract base that holds a title and a subtitle TextView fixed at construction. It passes 0 as
 * the local field count, so it registers no observable fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public TwoTextBindingBase(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
