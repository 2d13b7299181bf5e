package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with one label and no variables. executeBindings() only clears the flags and writes nothing to the
 * view.
 */
public final class TitleTextBinding2 extends ViewDataBinding {

    // pending rebind flags
    public long mDirtyFlags;
    // views
    public final TextView label;

    /**
     * The flags start at 0 and this constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public TitleTextBinding2(DataBindingComponent bindingComponent, View rootView, TextView label) {
        super(bindingComponent, rootView, 0);
        this.label = label;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public TitleTextBinding2(View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private TitleTextBinding2(View view, Object[] bindings) {
        // Only index 0, the TextView root, is read, so the count is 1. The id-map argument is
        // null here, while the other inline cases pass one.
        this(null, view, (TextView) bindings[0]);
        TextView textView = (TextView) bindings[0];
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
