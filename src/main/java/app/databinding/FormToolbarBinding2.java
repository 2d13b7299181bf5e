package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import actions.FormModel;
import address.ToolbarViewModel;
import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder pairing a FormView with a toolbar. Both model fields stay null until a subclass
 * sets them.
 */
public abstract class FormToolbarBinding2 extends ViewDataBinding {

    public FormToolbarBinding2(DataBindingComponent bindingComponent, View root, FormView formView, MaterialToolbar toolbar) {
        super(bindingComponent, root, 2);
        this.formView = formView;
        this.toolbar = toolbar;
    }

    public ToolbarViewModel mToolbarState;
    public FormModel mFormModel;
    public final FormView formView;

    public final MaterialToolbar toolbar;
}
