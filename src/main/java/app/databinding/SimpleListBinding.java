package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.payment2.PaymentDetail;
import app.payment2.PaymentViewModel;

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
    public final boolean D(final int variableId, final Object variable) {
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
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 4 only makes s() report one pending pass. p() clears it without writing
            // anything.
            mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public final boolean w(final int localFieldId, final int mutablesIndex, final Object mutablesData) {
        return false;
    }

    public SimpleListBinding(S.c_2 bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }
}
