/*
 * Wraps a layout whose root is the single TextView. mapBindings runs with one slot and no id map,
 * so slot 0 is both the root and textView. No data is bound: setVariable returns true for every id
 * without storing anything, and executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

public final class EmptyStateBinding extends ViewDataBinding  {

    // views
    public final android.widget.TextView textView;

    /**
     * Hands the view to ViewDataBinding with 0 observable fields and keeps it as textView.
     */
    public EmptyStateBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView textView) {
        super(bindingComponent, root, 0);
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind requested
    public long mDirtyFlags = 0x0L;

    public EmptyStateBinding(View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private EmptyStateBinding(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[0]);
        // The field initializer's 0 has already run here, because initializers run in the
        // constructor that calls super. The -1 and then invalidateAll's 0x1 replace it.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
