/*
 * Declares the abstract base of a layout whose three MaterialButtons are final fields set by the
 * constructor, with a public view-model field that only a subclass assigns. The 0 passed to
 * ViewDataBinding registers no observable local fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.ActionNormal;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {

  public ActionNormal mViewModel;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public ThreeButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton firstButton,
      MaterialButton secondButton, MaterialButton thirdButton) {
    super(bindingComponent, root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

}
