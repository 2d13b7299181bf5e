/*
 * Binds a refreshable list layout that passes a list and a SmartRefreshLayout to its base class.
 * The constructor maps four slots, clears the root's tag, ties the root to this binding and calls
 * invalidateAll(). That sets bit 4 and requests a rebind. The flags are the only state, always
 * accessed under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.cydatro.app.R;
import cartpage.CartHandler;
import cartpage.CartViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * This binding has no bound expressions. Its views come from the constructor, and executeBindings() only clears
 * the flags.
 */
public final class RefreshListBinding5 extends RefreshListBaseBinding {

    /**
     * Maps three layout ids to slots 1 to 3. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public RefreshListBinding5(
            DataBindingComponent bindingComponent,
            View root,
            RecyclerView list,
            SmartRefreshLayout refreshLayout
    ){
        super(bindingComponent, root, list, refreshLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            CartHandler action = (CartHandler) variable;
            return true;
        }
        if (4 == variableId) {
            CartViewModel state = (CartViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view reads these flags, so a pass only resets them and hasPendingBindings() stops reporting pending
        // work.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, whether -1 from the constructor or 4 from invalidateAll(), counts as
        // pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only value ever written here, so pending work is reported from now
            // until the next executeBindings().
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    public RefreshListBinding5(View view) {
        // Four slots: the root at 0 plus the three ids in sViewsWithIds.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private RefreshListBinding5(View view, Object[] bindings) {
        // Slot 3 becomes the base class's list and slot 2 its refresh layout.
        this(null, view, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
        RecyclerView list = (RecyclerView) bindings[3];
        SmartRefreshLayout refresh = (SmartRefreshLayout) bindings[2];
        // Fully dirty until invalidateAll() below narrows the flags to 4.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
