/*
 * Binding for a form layout whose only mapped view is a FormView, which mapBindings places by id
 * into slot 1 of a two-slot array and which is passed on to FormViewBinding. The public View
 * constructor maps the views; the private one then marks every flag bit, clears the root's tag,
 * registers the root and calls invalidateAll. setVariable accepts ids 1 and 4 and invalidateAll
 * schedules a rebind, but the views are never written from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import pickup.FormItemListener;
import pickup.PickupViewModel;

import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

/**
 * Nothing in this layout is bound to the variables. executeBindings() only clears the flags.
 */
public final class FormBinding2 extends FormViewBinding {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * The public three-argument constructor leaves this at 0; the private constructor sets it to
     * -1, and invalidateAll then replaces that with 4.
     */
    public long mDirtyFlags;

    static {
        // The FormView is found by its id and stored in slot 1.
        VIEW_INDICES.put(2131297048, 1);
    }

    public FormBinding2(DataBindingComponent bindingComponent, View view, FormView formView) {
        super(bindingComponent, view, formView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so after the View constructor this reports
            // true until executeBindings runs.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll() uses only bit 2 (value 4), and executeBindings() reads no bit at all.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Both variables are accepted but nothing in this layout is bound to them.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning true tells the caller that id 1 belongs to this layout; ids other than 1 and 4
        // return false.
        if (1 == variableId) {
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public FormBinding2(View view) {
        // Two slots: slot 0 for the root LinearLayout and slot 1 for the FormView.
        this(view, mapBindings(null, view, 2, null, VIEW_INDICES));
    }

    private FormBinding2(View view, Object[] bindings) {
        // Delegates to the public constructor so that FormViewBinding receives the FormView before
        // the root tag is cleared.
        this(null, view, (FormView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
