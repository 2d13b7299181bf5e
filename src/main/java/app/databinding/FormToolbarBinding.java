package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.hilt.inject.InitializeFragmentRef;
import app.hilt.inject.InitializeViewModel;
import tw.com.cydatro.app.core.form.FormView;

/**
 * Abstract base for a form with a toolbar and a submit button. It passes 1 as the local field
 * count, unlike the 0 of the other bases.
 */
public abstract class FormToolbarBinding extends S.j_2 {

  @NonNull
  public final FormView form;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton submitButton;

  public InitializeViewModel viewModel;

  public InitializeFragmentRef callbacks;

  public FormToolbarBinding(@Nullable S.c_2 bindingComponent,
      @NonNull View root,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton submitButton,
      @NonNull FormView form) {
    // Argument order is toolbar, submitButton, form, while form is assigned first.
    super(1, root, bindingComponent);
    this.form = form;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

}
