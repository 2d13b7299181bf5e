/*
 * Abstract binding for a layout with a FormView, a MaterialToolbar and a submit MaterialButton,
 * all fixed at construction. The viewModel and listener fields are left for a concrete subclass to
 * set and read. The super call reserves one observable field slot, which that subclass may use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.hilt.inject.InitializeFragmentRef;
import app.hilt.inject.InitializeViewModel;
import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormToolbarBinding extends ViewDataBinding {

  @NonNull
  public final FormView form;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton submitButton;

  public InitializeViewModel viewModel;

  public InitializeFragmentRef listener;

  public FormToolbarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton submitButton,
      @NonNull FormView form) {
    super(bindingComponent, root, 1);
    this.form = form;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

}
