package app.databinding;

import android.view.View;

public abstract class FormBinding extends S.j_2 {

    public final tw.com.cydatro.app.core.form.FormView form;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public app.address.AddressViewModel validator;

    public app.addressedit.AddressEditHolder formHandler;

    public FormBinding(S.c_2 bindingComponent, View root, tw.com.cydatro.app.core.form.FormView form, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // Passes 2 as the first super argument. The validator and formHandler fields start null.
        super(2, root, bindingComponent);
        this.form = form;
        this.toolbar = toolbar;
    }

}
