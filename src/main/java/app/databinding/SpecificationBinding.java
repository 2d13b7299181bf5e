/*
 * Abstract binding holding a label TextView and a value TextView, plus a
 * ProductModel.Specification variable for a subclass to set and read. No observable field slots
 * are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpecificationBinding extends ViewDataBinding {

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public ProductModel.Specification specification;

  public SpecificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull TextView label, @NonNull TextView value) {
    super(bindingComponent, root, 0);
    this.label = label;
    this.value = value;
  }

}
