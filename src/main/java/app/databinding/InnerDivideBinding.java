/*
 * The public constructor maps a single binding slot, clears that view's tag, records the binding
 * on the root and calls invalidateAll, which sets bit 1 and requests a rebind. executeBindings
 * later resets the flags to 0, after which hasPendingBindings reports false. mode is kept as given
 * and does not affect binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One binding class serving the divider layouts, chosen by mode. None of them has a variable:
 * executeBindings() only clears the flags.
 */
public final class InnerDivideBinding extends ViewDataBinding {

    public final int mode;

    public final View auxView;

    public long dirtyFlags;

    public InnerDivideBinding(final DataBindingComponent bindingComponent, final View root, final View view, final int mode) {
        super(bindingComponent, root, 0);
        this.mode = mode;
        this.auxView = view;
    }

    public InnerDivideBinding(final int mode, final View root) {
        // A count of 1 makes mapBindings return a one-element array, the only index the private
        // constructor reads.
        this(mode, root, mapBindings(null, root, 1, null, null));
    }

    // The single slot is the root divider view itself.
    private InnerDivideBinding(final int mode, final View root, final Object[] bindings) {
        this(null, root, (View) bindings[0], mode);
        // -1 marks every bit dirty until invalidateAll, three lines down, replaces it with 1.
        this.dirtyFlags = -1L;
        this.auxView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
