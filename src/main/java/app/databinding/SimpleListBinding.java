package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.payment2.PaymentDetail;
import app.payment2.PaymentViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Accepts a payment detail and a view model but binds neither. Only titleView is kept.
 */
public final class SimpleListBinding extends SimpleTextBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131297403, 1);
        viewIdMap.put(2131297385, 2);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Variables are only type-checked; this layout binds neither of them
        if (1 == variableId) {
            // A value of the wrong type still throws ClassCastException here, even though it is
            // discarded afterwards.
            PaymentDetail detail = (PaymentDetail) variable;
            return true;
        }
        else if (4 == variableId) {
            PaymentViewModel viewModel = (PaymentViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 only makes hasPendingBindings() report one pending pass. executeBindings() clears it without writing
            // anything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        return false;
    }

    public SimpleListBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }
}
