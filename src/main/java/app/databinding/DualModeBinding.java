package app.databinding;

import android.view.View;

/**
 * The mode is fixed at construction. Every method branches on it, but both branches of each method
 * do the same thing.
 */
public final class DualModeBinding extends S.j_2 {

    public final int mode;

    public final android.view.View view;

    public long dirtyFlags;
    @Override
    public final void p() {
        // Either mode only clears the flags, since there are no variables to bind.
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
    public final boolean s() {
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
    public final void t() {
        // Both modes set 0x1 and then call y(), so s() reports dirty until p runs.
        switch (mode) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                y();
                return;
            default:
                {
                    synchronized (this) {
                        dirtyFlags = 0x1L;
                    }
                    y();
                    return;
                }
        }
    }

    @Override
    public final boolean w(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean D(final int variableId, final Object variable) {
        // Any variable id is reported as set in both modes, and nothing is stored.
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

    
    public DualModeBinding(final S.c_2 bindingComponent, final View root, final View view, final int mode) {
        super(0, root, bindingComponent);
        this.mode = mode;
        this.view = view;
    }
    
}
