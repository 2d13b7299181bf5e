package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no variables to bind; p only clears the flags.
 */
public final class RecyclerItemBinding extends RecyclerBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296911, 1);
        sViewsWithIds.put(2131297128, 2);
    }

    public RecyclerItemBinding(S.c_2 component, View root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(component, root, recyclerView);

    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so callers always get true.
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 1 only keeps s returning true until the next p pass; no view depends on it.
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object localFieldObject) {
        return false;
    }
}
