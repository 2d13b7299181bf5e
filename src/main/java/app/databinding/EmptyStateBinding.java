package app.databinding;

import android.view.View;

import androidx.databinding.core.BindingComponent;
import binding.LayoutBinding;

/**
 * A single text view with no variables and no bound expressions.
 */
public final class EmptyStateBinding extends LayoutBinding  {

    // views
    public final android.widget.TextView textView;

    /**
     * Does not call invalidateAll. Nothing is bound, so the flags only affect hasPendingBindings.
     */
    public EmptyStateBinding(BindingComponent bindingComponent, View root, android.widget.TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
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
        boolean variableSet = true;
            // Every id is reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind requested
    public long mDirtyFlags = 0x0L;
}
