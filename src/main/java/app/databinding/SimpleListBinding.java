package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cartpayment.PaymentClickHandler;
import app.payment2.PaymentViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import android.widget.LinearLayout;

/**
 * The payment screen: a toolbar over the payment message. Accepts the screen's handler and view
 * model but binds neither. Only titleView is kept.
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
            PaymentClickHandler detail = (PaymentClickHandler) variable;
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

    public SimpleListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private SimpleListBinding(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[2]);
        // The toolbar at index 1 is mapped but not bound.
        MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
