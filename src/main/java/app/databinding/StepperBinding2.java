package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dornelor.library.core.view.stepper.StepperView;

/**
 * Abstract base holding only the stepper view. Subclasses add the binding logic.
 */
public abstract class StepperBinding2 extends S.j_2 {

  @NonNull
  public final StepperView stepper;

  public StepperBinding2(@Nullable S.c_2 bindingComponent, @NonNull View root,
      @NonNull StepperView stepper) {
    super(0, root, bindingComponent);
    this.stepper = stepper;
  }

}
