package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.CashierResultBanner;
import tw.com.cydatro.app.repositories.response.CashierPreorder;
import tw.com.cydatro.app.repositories.response.CashierResult;

/**
 * Shows the preorder name of the adapter's result in emptyText. Dirty bits: 1 adapter set, 2
 * initial pass.
 */
public final class CashierBinding extends EmptyListBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * There is no initializer, so flags stay 0 until D or t sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296431, 2);
        sViewsWithIds.put(2131297386, 3);
        sViewsWithIds.put(2131297128, 4);
        sViewsWithIds.put(2131296799, 5);
    }

    public CashierBinding(S.c_2 component, View root, TextView emptyText, RecyclerView recyclerView) {
        super(component, root, emptyText, recyclerView);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        boolean result;

        // Only variable id 2 is accepted; any other id is reported as unhandled.
        if (2 == variableId) {
            this.adapter = (CashierResultBanner) variable;

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            n(2);

            y();

            result = true;

        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void p() {
        CashierResult resultInstance;
        CashierPreorder preorderInstance;
        long references_flags;
        CashierResultBanner variable_adapter;
        java.lang.String variable_adapter_PreorderName;

        synchronized (this) {
            references_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        variable_adapter = this.adapter;
        variable_adapter_PreorderName = null;

        // 3 = 1 | 2: the name is recomputed when the adapter changes or on the initial pass.
        if ((references_flags & 3L) != 0L) {
            resultInstance = null;

            if (variable_adapter != null) {
                resultInstance = variable_adapter.result;
            }

            preorderInstance = null;

            // Adapter, result and preorder may each be null; any null leaves the name null, and
            // that null is still passed on below.
            if (resultInstance != null) {
                preorderInstance = resultInstance.getPreorder();
            }

            if (preorderInstance != null) {
                variable_adapter_PreorderName = preorderInstance.getName();
            }
        }

        if ((references_flags & 3L) != 0L) {
            m1.a_2.g(this.emptyText, variable_adapter_PreorderName);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object localFieldObject) {
        boolean result;

        // There are no observed fields, so no change is ever reported.
        result = false;

        return result;
    }
}
