package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.stepper.StepperView;

public final class StepperItemBinding2 extends S.j_2 {
  /**
   * Starts at 0, so s() reports nothing pending until t() sets it to 1.
   */
  public long dirtyFlags;

  public StepperItemBinding2(S.c_2 _bindingComponent, View _root, StepperView stepper) {
    super(0, _root, _bindingComponent);
    this.stepper = stepper;
  }

  @Override
  public final boolean D(int variableId, Object value) {
    return true;
  }

  @Override
  public final boolean w(int localFieldId, int bindingId, Object value) {
    return false;
  }

  @Override
  public final void p() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  /**
   * Declared below the constructor but still assigned there exactly once.
   */
  public final StepperView stepper;

  @Override
  public final boolean s() {
    synchronized(this) {
        if (dirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    y();
  }
}
