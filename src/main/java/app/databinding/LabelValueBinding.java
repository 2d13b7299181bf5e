package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base holding a label and a value TextView. The constructor takes label before value.
 */
public abstract class LabelValueBinding extends S.j_2 {

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public LabelValueBinding(@Nullable S.c_2 bindingComponent, @NonNull View root,
      @NonNull TextView label, @NonNull TextView value) {
    super(0, root, bindingComponent);
    this.label = label;
    this.value = value;
  }

}
