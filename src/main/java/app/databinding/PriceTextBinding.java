/*
 * Binds a layout whose root is a single TextView, which mapBindings() places in slot 0. It accepts
 * variable id 2 but does not keep the value, and executeBindings() only clears the dirty word, so
 * this class never writes the text view. invalidateAll() sets 2 and requests a pass.
 * hasPendingBindings() is true from then until that pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.CreateRecipientItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PriceTextBinding extends ViewDataBinding {

    public long mDirtyFlags;

    public PriceTextBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public final TextView textView;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 returns true. The cast throws ClassCastException if the value is neither a
        // CreateRecipientItem nor null.
        if (2 == variableId) {
            CreateRecipientItem model = (CreateRecipientItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PriceTextBinding(View view) {
        // One slot: the root view itself is the TextView at index 0.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private PriceTextBinding(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
