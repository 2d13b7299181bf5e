package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.R;

/**
 * Binding for the pay and edit buttons. It has no bindable variables, so p() only clears the dirty
 * flags.
 */
public final class StepButtonBinding extends CartSummaryBindingBase {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // Bit 1 is the only flag, so s() reports true until the next p().
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean D(int variableId, Object variable) {
        // Any variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payButton, 1);
        sViewsWithIds.put(R.id.editButton, 2);
    }

    public StepButtonBinding(View view) {
        Object[] bindings = S.j_2.v(view, 3, null, sViewsWithIds);
        MaterialButton editButton = (MaterialButton) bindings[2];
        MaterialButton payButton = (MaterialButton) bindings[1];
        super(0, view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        C(view);
        t();
    }
}
