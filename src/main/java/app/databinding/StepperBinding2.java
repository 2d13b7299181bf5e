/*
 * Abstract binding whose only view is a StepperView, fixed at construction. It has no variables
 * and no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dornelor.library.core.view.stepper.StepperView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StepperBinding2 extends ViewDataBinding {

  @NonNull
  public final StepperView stepper;

  public StepperBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull StepperView stepper) {
    super(bindingComponent, root, 0);
    this.stepper = stepper;
  }

}
