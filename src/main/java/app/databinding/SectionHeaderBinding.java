package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

public final class SectionHeaderBinding extends HorizontalListBindingBase2 {
    /**
     * Maps view ids to slots 1–3 of the 4-slot array; slot 0 is the root whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131296883, 2);
        sViewsWithIds.put(2131297128, 3);
    }

    public SectionHeaderBinding(View view) {
        this(view, S.j_2.v(view, 4, null, sViewsWithIds));
    }

    private SectionHeaderBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[1], (HorizontalRecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        C(view);
        t();
    }

    @Override
    public final void p() {
        // Nothing is bound, so this only clears the pending bits.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
            // Uses bit 0 here, as this layout has no item bit; any nonzero value makes s() return
            // true.
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(int i, int i2, Object obj) {
        return false;
    }

    // Every variable is accepted; this layout binds none of them.
    @Override
    public final boolean D(int i, Object obj) {
        return true;
    }
}
