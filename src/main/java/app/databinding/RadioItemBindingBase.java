/*
 * Abstract base that keeps the single MaterialRadioButton given at construction and registers zero
 * observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBindingBase extends ViewDataBinding {
  public final MaterialRadioButton radioButton;

  public RadioItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
  }
}
