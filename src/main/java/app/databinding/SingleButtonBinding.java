/*
 * Abstract binding whose only view is one MaterialButton, fixed at construction. It declares no
 * variables and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  public SingleButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull MaterialButton button) {
    super(bindingComponent, root, 0);
    this.button = button;
  }

}
