/*
 * Abstract binding base holding a single FormView, registering no observable fields with the
 * superclass; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormViewBinding extends ViewDataBinding {

    public final FormView formView;

    public FormViewBinding(DataBindingComponent _bindingComponent, View _root
        , FormView formView) {
        super(_bindingComponent, _root, 0);
        this.formView = formView;
    }

}
