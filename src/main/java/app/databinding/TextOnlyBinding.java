package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with one label and no variables. p() only clears the flags and writes nothing to the
 * view.
 */
public final class TextOnlyBinding extends S.j_2 {

    // pending rebind flags
    public long mDirtyFlags;
    // views
    public final TextView label;

    /**
     * The flags start at 0 and this constructor does not call t(), so s() is false until t() runs.
     */
    public TextOnlyBinding(S.c_2 bindingComponent, View rootView, TextView label) {
        super(0, rootView, bindingComponent);
        this.label = label;
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
