package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import actions.FormModel;
import address.ToolbarViewModel;
import tw.com.cydatro.app.core.form.FormView;

/**
 * Abstract holder pairing a FormView with a toolbar. Both model fields stay null until a subclass
 * sets them.
 */
public abstract class FormToolbarBinding2 extends S.j_2 {

    public FormToolbarBinding2(S.c_2 bindingComponent, View root, FormView formView, MaterialToolbar toolbar) {
        super(2, root, bindingComponent);
        this.formView = formView;
        this.toolbar = toolbar;
    }

    public ToolbarViewModel mToolbarState;
    public FormModel mFormModel;
    public final FormView formView;

    public final MaterialToolbar toolbar;
}
