/*
 * Binds a promotion list layout with a title, a subtitle and a RecyclerView, and writes no values
 * into them. The three views are found by id through viewIdMap and placed in slots 1 to 3.
 * setVariable() reports every id as handled. The dirty flag exists only so hasPendingBindings()
 * reflects invalidateAll() until the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public final class PromoListBinding extends PromoListBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The constructor's call to invalidateAll() replaces -1 with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131297386, 1);
        viewIdMap.put(2131297321, 2);
        viewIdMap.put(2131297127, 3);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings() report one pending pass. executeBindings() clears it without writing
            // anything.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        return false;
    }

    public PromoListBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private PromoListBinding(final View root, final Object[] bindings) {
        // The base takes the title first, so slot 2 becomes titleView and slot 1 becomes
        // subtitleView.
        super(null, root, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
