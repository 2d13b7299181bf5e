package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView and binds no data. Its flags start at 0, and the constructor does not
 * call t().
 */
public final class RecyclerBinding2 extends S.j_2 {

    public static final int DEFAULT_VALUE;
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
    // views
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding2(S.c_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for every id without storing anything, since p() reads no variable.
     */
    @Override
    public final boolean D(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Only clears the flag, so s() turns false once this pass has run.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
