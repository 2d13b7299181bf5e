/*
 * Holds a form view and a toolbar as final fields, plus two model fields that start null: the
 * register view model and a fragment holder.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import app.register.FragmentHolder;
import app.register.RegisterViewModel;
import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFormToolbarBinding extends ViewDataBinding {

  @NonNull
  public final FormView formView;

  @NonNull
  public final MaterialToolbar toolbar;

  public RegisterViewModel viewModel;

  public FragmentHolder itemViewModel;

  public BaseFormToolbarBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final FormView formView, final MaterialToolbar toolbar) {
    // Reserves one local field slot, so a subclass can observe one object through the registration
    // methods of ViewDataBinding.
    super(bindingComponent, root, 1);

    this.formView = formView;
    this.toolbar = toolbar;
  }
}
