/*
 * Binds a CashierResultBanner to an empty-state layout. setVariable stores it in adapter and sets
 * dirty bit 1; executeBindings follows adapter, then result, then preorder, and puts the preorder
 * name into emptyText. mDirtyFlags, read and cleared under synchronized(this), is shared by the
 * setter, invalidateAll (which writes 2) and executeBindings, which rebinds when either bit of
 * mask 3 is set. A null anywhere in that chain leaves the text null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.CashierResultBanner;
import tw.com.cydatro.app.repositories.response.CashierPreorder;
import tw.com.cydatro.app.repositories.response.CashierResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CashierBinding extends EmptyListBinding {

    /**
     * Maps view ids to slots 2 to 5 of the array mapBindings returns.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Stays 0 after the four-argument constructor; the private constructor sets -1 and
     * invalidateAll then sets 2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296431, 2);
        sViewsWithIds.put(2131297386, 3);
        sViewsWithIds.put(2131297128, 4);
        sViewsWithIds.put(2131296799, 5);
    }

    /**
     * Only forwards to the superclass; it sets no root tag and requests no rebind, which the View
     * constructor below does.
     */
    public CashierBinding(DataBindingComponent component, View root, TextView emptyText, RecyclerView recyclerView) {
        super(component, root, emptyText, recyclerView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;

        if (2 == variableId) {
            this.adapter = (CashierResultBanner) variable;

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            notifyPropertyChanged(2);

            requestRebind();

            result = true;

        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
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

        // After construction the flags are 2, so emptyText is set to null while no adapter is
        // bound.
        if ((references_flags & 3L) != 0L) {
            resultInstance = null;

            if (variable_adapter != null) {
                resultInstance = variable_adapter.getResult();
            }

            preorderInstance = null;

            if (resultInstance != null) {
                preorderInstance = resultInstance.getPreorder();
            }

            if (preorderInstance != null) {
                variable_adapter_PreorderName = preorderInstance.getName();
            }
        }

        if ((references_flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, variable_adapter_PreorderName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean result;

        result = false;

        return result;
    }

    public CashierBinding(View view) {
        // Six slots: 0 is the ConstraintLayout root, 1 is emptyText, and 2 to 5 are found by view
        // id, with 4 becoming recyclerView.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private CashierBinding(View view, Object[] mapBindings) {
        this(null, view, (TextView) mapBindings[1], (RecyclerView) mapBindings[4]);
        View view2 = (View) mapBindings[2];
        View view5 = (View) mapBindings[5];
        TextView textView1 = (TextView) mapBindings[1];
        RecyclerView recyclerView4 = (RecyclerView) mapBindings[4];
        TextView textView3 = (TextView) mapBindings[3];
        // Set after the delegating constructor has run, so the invalidateAll below can narrow it
        // to 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
