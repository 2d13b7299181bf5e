/*
 * Holds one text view as a final field for layouts that need no more than that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  public BaseTextBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final TextView textView) {
    // Zero local fields, so nothing is observed.
    super(bindingComponent, root, 0);

    this.textView = textView;
  }
}
