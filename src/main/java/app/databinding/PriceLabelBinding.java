/*
 * A binding for a single price TextView with no variables. executeBindings() only clears the dirty
 * flags, so the view keeps whatever the layout set. The View constructor maps one slot, sets the
 * flags to all ones and calls invalidateAll(), which replaces them with 0x1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PriceLabelBinding extends ViewDataBinding  {
    public final TextView priceView;

    public PriceLabelBinding(DataBindingComponent bindingComponent, View root
            , TextView priceView) {
        // invalidateAll() is not called here and mDirtyFlags starts at 0, so hasPendingBindings() reports false until invalidateAll() sets
        // 0x1.
        super(bindingComponent, root, 0);
        this.priceView = priceView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and reported as handled, but the value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind. After this, hasPendingBindings() reports false
            // until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public PriceLabelBinding(View view) {
        // Only one slot is requested. The cast below requires that slot to be a TextView.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private PriceLabelBinding(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[0]);
        // The next call overwrites this with 0x1.
        this.mDirtyFlags = -1L;
        this.priceView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
