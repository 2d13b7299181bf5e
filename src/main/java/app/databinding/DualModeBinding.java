/*
 * Serves two layouts with one class: the mode chosen at construction decides how the single root
 * view is cast. Apart from that, each method behaves the same in both branches. There are no
 * variables, so executeBindings() only clears the flags. The (mode, root) constructor finds one
 * slot, stores the root as view, clears its tag and calls invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

public final class DualModeBinding extends ViewDataBinding {

    /**
     * Fixed for the life of the binding; 0 selects the TextView cast and any other value the
     * HorizontalRecyclerView cast.
     */
    public final int mode;

    /**
     * The layout root itself, already cast for the mode.
     */
    public final android.view.View view;

    /**
     * Is 0 until the private constructor sets -1; invalidateAll() there then sets 0x1.
     */
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        switch (mode) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 0;
                }
                return;
            default:
                {
                    synchronized (this) {
                        dirtyFlags = 0;
                    }
                    return;
                }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (mode) {
            case 0:
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            default:
                {
                    synchronized (this) {
                        if (this.dirtyFlags != 0) {
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        // Both modes set 0x1 and then call requestRebind(), so hasPendingBindings() reports dirty until p runs.
        switch (mode) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                requestRebind();
                return;
            default:
                {
                    synchronized (this) {
                        dirtyFlags = 0x1L;
                    }
                    requestRebind();
                    return;
                }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Both branches accept any id, so setVariable() never returns false.
        switch (mode) {
            case 0:
                {
                    boolean variableSet = true;
                    return variableSet;
                }
            default:
                {
                    boolean variableSet = true;
                    return variableSet;
                }
        }
    }

    
    public DualModeBinding(final DataBindingComponent bindingComponent, final View root, final View view, final int mode) {
        // Registers no observable local fields; onFieldChange() returns false for every call.
        super(bindingComponent, root, 0);
        this.mode = mode;
        this.view = view;
    }

    /**
     * The argument order is (mode, root) here but (component, root, view, mode) in the
     * four-argument constructor.
     */
    public DualModeBinding(final int mode, final View root) {
        this(mode, root, mapBindings(null, root, 1, null, null));
    }

    // Mode 0 has a TextView root and mode 1 a HorizontalRecyclerView root; the single slot is the
    // root itself.
    private DualModeBinding(final int mode, final View root, final Object[] bindings) {
        // A root whose type does not match the mode throws ClassCastException here; for example, a
        // TextView root with mode 1.
        this(null, root, mode == 0 ? (TextView) bindings[0] : (HorizontalRecyclerView) bindings[0], mode);
        this.dirtyFlags = -1L;
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
}
