/*
 * Holds the single horizontal recycler view of a list layout and accepts a ShortcutItem under
 * variable id 2 without binding anything from it. The dirty-flag methods only track whether a pass
 * is pending. executeBindings() just clears the flags, so invalidateAll() and requestRebind() lead
 * to a pass that changes no view.
 */
package app.databinding;

import android.view.View;

import app.checkout.view.ShortcutItem;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HorizontalListBinding extends ViewDataBinding {
    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() reports nothing pending until invalidateAll()
     * runs.
     */
    public long mDirtyFlags;
    public final HorizontalRecyclerView recyclerView;

    public HorizontalListBinding(DataBindingComponent _bindingComponent, View view, HorizontalRecyclerView recyclerView) {
        // The third argument is the local field count. With 0, no observable fields are
        // registered, which matches onFieldChange() returning false.
        super(_bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 2 is handled. For id 2, an object that is not a ShortcutItem fails the cast with
        // a ClassCastException.
        if (2 != i) {
            return false;
        }
        // The item is only type-checked; nothing in this layout binds it.
        ShortcutItem item = (ShortcutItem) obj;
        return true;
    }

    public HorizontalListBinding(View view) {
        // There is one binding slot: the recycler view is the tagged root at slot 0.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private HorizontalListBinding(View view, Object[] bindings) {
        this(null, view, (HorizontalRecyclerView) bindings[0]);
        // This is set after the delegated constructor has left the field at 0. invalidateAll()
        // below then overwrites it with 2, so a binding built from a View starts with a pass
        // pending.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
