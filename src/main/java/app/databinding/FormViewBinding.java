package app.databinding;

import android.view.View;

import tw.com.cydatro.app.core.form.FormView;

/**
 * Base binding that exposes one FormView and declares no bound variable.
 */
public abstract class FormViewBinding extends S.j_2 {

    public final FormView formView;

    public FormViewBinding(S.c_2 _bindingComponent, View _root
        , FormView formView) {
        super(0, _root, _bindingComponent);
        this.formView = formView;
    }

}
