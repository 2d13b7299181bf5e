package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base holding a single required text view and no bindable variables.
 */
public abstract class BaseTextBinding extends S.j_2 {

  @NonNull
  public final TextView textView;

  public BaseTextBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final TextView textView) {
    super(0, root, bindingComponent);

    this.textView = textView;
  }
}
