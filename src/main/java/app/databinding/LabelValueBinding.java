/*
 * Abstract binding that holds a label TextView and a value TextView, fixed at construction, and
 * reserves no observable field slots. RelativeLabelBinding fills both from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public LabelValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull TextView label, @NonNull TextView value) {
    super(bindingComponent, root, 0);
    this.label = label;
    this.value = value;
  }

}
