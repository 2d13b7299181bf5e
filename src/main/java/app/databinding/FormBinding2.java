package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import pickup.FormItemListener;
import pickup.PickupViewModel;

import tw.com.cydatro.app.core.form.FormView;

/**
 * Nothing in this layout is bound to the variables. p() only clears the flags.
 */
public final class FormBinding2 extends FormViewBinding {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_INDICES.put(2131297048, 1);
    }

    public FormBinding2(S.c_2 bindingComponent, View view, FormView formView) {
        super(bindingComponent, view, formView);
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // t() uses only bit 2 (value 4), and p() reads no bit at all.
            this.mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // Both variables are accepted but nothing in this layout is bound to them.
    @Override
    public final boolean D(int variableId, Object variable) {
        if (1 == variableId) {
            // The cast still runs, so a value of the wrong type throws ClassCastException though
            // it is dropped.
            FormItemListener listener = (FormItemListener) variable;
            return true;
        }
        if (4 == variableId) {
            PickupViewModel viewModel = (PickupViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
