package app.databinding;

import android.view.View;

import binding.BaseBinding;
import androidx.databinding.core.BindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import app.reset.PasswordResetViewModel;
import app.reset.ResetFragmentRef;
import tw.com.cydatro.app.core.form.FormView;

/**
 * Base for a form screen with a toolbar; item and category hold the reset view model and fragment
 * reference.
 */
public abstract class FormBaseBinding extends BaseBinding {

  public PasswordResetViewModel item;
  public ResetFragmentRef category;
  public final FormView formView;
  public final MaterialToolbar toolbar;

  public FormBaseBinding(BindingComponent component, View view, FormView formView, MaterialToolbar toolbar)
  {
    // Passes 1 where the other base bindings here pass 0.
    super(1, view, component);
    this.formView = formView;
    this.toolbar = toolbar;
  }

}
