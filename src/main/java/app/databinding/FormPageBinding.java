/*
 * Abstract base for a password form page. It holds the toolbar, the submit button and the form
 * view, plus a submit handler and a form data model that a subclass binds. It asks the base class
 * for one observable local field slot.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.core.form.FormView;

import app.member.viewmodel.PasswordFormViewModel;
import app.member.viewmodel.PasswordFragmentHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormPageBinding extends ViewDataBinding {
	
	public FormPageBinding(final DataBindingComponent bindingComponent, 
			final View view, final MaterialToolbar toolbar, 
			final MaterialButton submitButton, final FormView form) {
		super(bindingComponent, view, 1);
		this.form = form;
		this.submitButton = submitButton;
		this.toolbar = toolbar;
	}

	public final FormView form;
	public final MaterialButton submitButton;
	public final MaterialToolbar toolbar;

	public PasswordFragmentHandler mSubmitHandler;

	public PasswordFormViewModel mDataModel;
}
