/*
 * Abstract holder for a profile form. The constructor stores the form's input, label, spinner and
 * error views in final fields, and mPresenter and mViewModel hold the two variables that a
 * subclass binds to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileFormBinding extends ViewDataBinding {


    // views
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final android.widget.TextView labelView;
    public final net.dornelor.library.core.view.spinner.AppSpinner spinner;
    public final android.widget.TextView errorView;

    // bound variables
    public app.dispatch2.FragmentHolder mPresenter;
    public app.dispatch2.DonorViewModel mViewModel;

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , android.widget.TextView labelView
        , net.dornelor.library.core.view.spinner.AppSpinner spinner
        , android.widget.TextView errorView
        ) {
        // The 5 tells ViewDataBinding how many observable fields a subclass may watch through
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.labelView = labelView;
        this.spinner = spinner;
        this.errorView = errorView;
    }
}
