package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base holding a single MaterialButton. 0 is passed as the local field count.
 */
public abstract class SingleButtonBinding extends S.j_2 {

  @NonNull
  public final MaterialButton button;

  public SingleButtonBinding(@Nullable S.c_2 bindingComponent, @NonNull View root,
      @NonNull MaterialButton button) {
    super(0, root, bindingComponent);
    this.button = button;
  }

}
