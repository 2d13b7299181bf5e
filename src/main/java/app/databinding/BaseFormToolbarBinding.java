package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import app.register.FragmentHolder;
import app.register.RegisterViewModel;
import tw.com.cydatro.app.core.form.FormView;

/**
 * Base for a registration form under a toolbar. Both views are required. viewModel and
 * itemViewModel stay null until a subclass assigns them.
 */
public abstract class BaseFormToolbarBinding extends S.j_2 {

  @NonNull
  public final FormView formView;

  @NonNull
  public final MaterialToolbar toolbar;

  public RegisterViewModel viewModel;

  public FragmentHolder itemViewModel;

  public BaseFormToolbarBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final FormView formView, final MaterialToolbar toolbar) {
    super(1, root, bindingComponent);

    this.formView = formView;
    this.toolbar = toolbar;
  }
}
