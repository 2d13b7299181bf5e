package app.databinding;

import android.view.View;
import android.widget.TextView;

import checkout.CartItemModel;

/**
 * Binding for a single TextView that keeps no model state, so a rebind has nothing to draw and
 * only clears the flags.
 */
public final class PriceTextBinding extends S.j_2 {

    public long mDirtyFlags;

    public PriceTextBinding(S.c_2 bindingComponent, View root, TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    public final TextView textView;

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            CartItemModel model = (CartItemModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x2.
            mDirtyFlags = 2;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
