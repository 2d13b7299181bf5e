/*
 * Abstract base for a form screen binding that holds a FormView and a MaterialToolbar, plus two
 * public variable fields, a PasswordResetViewModel and a ResetFragmentRef, for concrete subclasses
 * to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import app.reset.PasswordResetViewModel;
import app.reset.ResetFragmentRef;
import tw.com.cydatro.app.core.form.FormView;

public abstract class FormBaseBinding extends ViewDataBinding {

  public PasswordResetViewModel item;
  public ResetFragmentRef category;
  public final FormView formView;
  public final MaterialToolbar toolbar;

  public FormBaseBinding(DataBindingComponent component, View view, FormView formView, MaterialToolbar toolbar)
  {
    // The 1 declares one observable local field to the base class, unlike the sibling bases here,
    // which pass 0.
    super(component, view, 1);
    this.formView = formView;
    this.toolbar = toolbar;
  }

}
