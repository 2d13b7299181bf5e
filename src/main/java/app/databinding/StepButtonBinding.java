/*
 * Maps a layout whose root ConstraintLayout holds payButton and editButton. The buttons are looked
 * up but not kept in fields, and the only state is a single pending-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the pay and edit buttons. It has no bindable variables, so executeBindings() only clears the dirty
 * flags.
 */
public final class StepButtonBinding extends ViewDataBinding {
    /**
     * All ones until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so hasPendingBindings() reports true until the next executeBindings().
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and ignored, so setVariable() never reports an unknown variable.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // payButton takes slot 1 and editButton slot 2; slot 0 is the ConstraintLayout, three
        // slots in all.
        sViewsWithIds.put(R.id.payButton, 1);
        sViewsWithIds.put(R.id.editButton, 2);
    }

    public StepButtonBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private StepButtonBinding(View view, Object[] bindings) {
        // Zero observed-field slots, since no value here is watched for changes.
        super(null, view, 0);
        MaterialButton editButton = (MaterialButton) bindings[2];
        MaterialButton payButton = (MaterialButton) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
