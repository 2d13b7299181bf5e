package app.databinding;

import android.view.View;

import app.checkout.view.ShortcutItem;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

public final class HorizontalListBinding extends S.j_2 {
    /**
     * Starts at 0 and the constructor never calls t(), so s() reports nothing pending until t()
     * runs.
     */
    public long mDirtyFlags;
    public final HorizontalRecyclerView recyclerView;

    public HorizontalListBinding(S.c_2 _bindingComponent, View view, HorizontalRecyclerView recyclerView) {
        super(0, view, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void p() {
        // Nothing takes data here, so this only clears the pending bits.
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
            this.mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean D(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        // The item is only type-checked; nothing in this layout binds it.
        ShortcutItem item = (ShortcutItem) obj;
        return true;
    }
}
