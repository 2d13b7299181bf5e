package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout with no variables. Its views are reachable only through the base class fields.
 */
public final class PromoListBinding extends PromoListBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131297386, 1);
        viewIdMap.put(2131297321, 2);
        viewIdMap.put(2131297127, 3);
    }

    @Override
    public final boolean D(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 1 only makes s() report one pending pass. p() clears it without writing
            // anything.
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(final int localFieldId, final int mutablesIndex, final Object mutablesData) {
        return false;
    }

    public PromoListBinding(final View root) {
        // Asks for four slots. Slot 0 is the root and slots 1 to 3 come from viewIdMap.
        this(root, S.j_2.v(root, 4, null, viewIdMap));
    }

    private PromoListBinding(final View root, final Object[] bindings) {
        // The title comes from slot 2 and the subtitle from slot 1, matching the order the base
        // constructor expects.
        super(null, root, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        C(root);
        t();
    }
}
