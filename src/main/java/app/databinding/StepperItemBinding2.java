package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.stepper.StepperView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StepperItemBinding2 extends ViewDataBinding {
  /**
   * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets it to 1.
   */
  public long dirtyFlags;

  public StepperItemBinding2(DataBindingComponent _bindingComponent, View _root, StepperView stepper) {
    super(_bindingComponent, _root, 0);
    this.stepper = stepper;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object value, int bindingId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  /**
   * Declared below the constructor but still assigned there exactly once.
   */
  public final StepperView stepper;

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

    public StepperItemBinding2(View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private StepperItemBinding2(View view, Object[] bindings) {
        // Count 1 and no id table: slot 0 is the StepperView itself. It is both the root and the
        // only bound view, so clearing stepper's tag clears the root's tag.
        this(null, view, (StepperView) bindings[0]);
        this.dirtyFlags = -1L;
        this.stepper.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
