package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Abstract base for a specification row with label and value views. specification starts null, and
 * nothing in this class assigns it.
 */
public abstract class SpecificationBinding extends S.j_2 {

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public ProductModel.Specification specification;

  public SpecificationBinding(@Nullable S.c_2 bindingComponent, @NonNull View root,
      @NonNull TextView label, @NonNull TextView value) {
    super(0, root, bindingComponent);
    this.label = label;
    this.value = value;
  }

}
