package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fragment.hilt.FormModel;
import tw.com.cydatro.app.core.form.FormView;

/**
 * Base holding a single FormView; formModel stays null until assigned.
 */
public abstract class FormBaseBinding2 extends S.j_2 {
    @NonNull
    public final FormView form;
    @Nullable
    public FormModel formModel;

    public FormBaseBinding2(S.c_2 component, @NonNull View root, FormView form) {
        super(0, root, component);
        this.form = form;
    }
}
