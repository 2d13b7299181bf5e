package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * A binding with no variables. priceView is assigned once, and the binding never writes to it.
 */
public final class PriceLabelBinding extends S.j_2  {
    public final TextView priceView;

    public PriceLabelBinding(S.c_2 bindingComponent, View root
            , TextView priceView) {
        // t() is not called here and mDirtyFlags starts at 0, so s() reports false until t() sets
        // 0x1.
        super(0, root, bindingComponent);
        this.priceView = priceView;
    }

    @Override
    public final void t() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable)  {
        // Every variable id is accepted, and none is stored.
        return true;
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
