/*
 * Abstract holder for a layout with a FormView and a MaterialToolbar. The 2 passed to the
 * superclass reserves two observable field slots. mToolbarState and mFormModel are public slots
 * for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import app.address.AddressViewModel;
import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormToolbarBinding2 extends ViewDataBinding {

    public FormToolbarBinding2(DataBindingComponent bindingComponent, View root, FormView form, MaterialToolbar toolbar) {
        super(bindingComponent, root, 2);
        this.form = form;
        this.toolbar = toolbar;
    }

    public AddressViewModel mToolbarState;
    public Object mFormModel;
    public final FormView form;

    public final MaterialToolbar toolbar;
}
