/*
 * Abstract base that keeps a form view and a toolbar as final fields, plus two settable variable
 * fields for a subclass to bind; super(..., 2) reserves two observable local fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public final tw.com.cydatro.app.core.form.FormView form;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public app.address.AddressViewModel validator;

    public app.addressedit.AddressEditHolder formHandler;

    public FormBinding(DataBindingComponent bindingComponent, View root, tw.com.cydatro.app.core.form.FormView form, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(bindingComponent, root, 2);
        this.form = form;
        this.toolbar = toolbar;
    }

}
