package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.ActionNormal;

/**
 * Three fixed buttons; mViewModel is not final and can be replaced after construction.
 */
public abstract class ThreeButtonBinding extends S.j_2 {

  public ActionNormal mViewModel;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public ThreeButtonBinding(S.c_2 bindingComponent, View root, MaterialButton firstButton,
      MaterialButton secondButton, MaterialButton thirdButton) {
    super(0, root, bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

}
