package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.dornelor.library.core.view.richtext.RichTextView;
import androidx.databinding.ViewDataBinding;

public final class RichTextBinding extends RichTextRecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These values line up with the indices the private constructor reads from the bindings
        // array, so changing one means changing the other.
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131297127, 2);
        sViewsWithIds.put(2131296573, 3);
    }

    public RichTextBinding(View root) {
        // The 4 covers indices 0 to 3, which the private constructor reads.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // The view array has to be mapped before the superclass constructor can receive its views.
    private RichTextBinding(View root, Object[] bindings) {
        super(null, root, (RichTextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after the views are assigned and setRootTag(root) has run.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted without reading or storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor returns. All bits stay set until the
     * constructor's invalidateAll() call narrows them to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
