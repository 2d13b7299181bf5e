package app.databinding;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base holding a single radio button, fixed once by the constructor.
 */
public abstract class RadioItemBindingBase extends S.j_2 {
  public final MaterialRadioButton radioButton;

  public RadioItemBindingBase(S.c_2 _bindingComponent, View _root,
      MaterialRadioButton radioButton) {
    super(0, _root, _bindingComponent);
    this.radioButton = radioButton;
  }
}
