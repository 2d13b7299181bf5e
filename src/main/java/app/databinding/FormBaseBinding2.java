/*
 * Holds a form view and a nullable InvoiceFragmentHandler for a concrete binding. formModel stays
 * null until it is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fragment.hilt.InvoiceFragmentHandler;
import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final FormView form;
    @Nullable
    public InvoiceFragmentHandler formModel;

    public FormBaseBinding2(DataBindingComponent component, @NonNull View root, FormView form) {
        // No observable local fields are tracked.
        super(component, root, 0);
        this.form = form;
    }
}
