package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.dornelor.library.core.view.richtext.RichTextView;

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
        this(root, S.j_2.v(root, 4, null, sViewsWithIds));
    }

    // The view array has to be mapped before the superclass constructor can receive its views.
    private RichTextBinding(View root, Object[] bindings) {
        super(null, root, (RichTextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        C(root);
        // t() runs last, after the views are assigned and C(root) has run.
        t();
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Reports every id as accepted without reading or storing the value.
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor returns. All bits stay set until the
     * constructor's t() call narrows them to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
