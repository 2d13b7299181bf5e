package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

/**
 * Base that holds the button, title and group views; each is final and set once by the
 * constructor.
 */
public abstract class FaqItemBindingBase2 extends S.j_2 {
  public final MaterialButton button;

  public final TextView titleText;

  public final Group group;

  public FaqItemBindingBase2(S.c_2 _bindingComponent, View _root, MaterialButton button,
      TextView titleText, Group group) {
    super(0, _root, _bindingComponent);
    this.button = button;
    this.titleText = titleText;
    this.group = group;
  }
}
