/*
 * Wires a toolbar's navigation button to navigate up through a DetailItemListener's fragment, in a
 * layout that also holds a RecyclerView. setVariable() stores the listener, executeBindings()
 * attaches the single ClickListener on a full rebind, and onClick() reads the listener when the
 * button is pressed. No observable fields are watched, so onFieldChange() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import checkoutdetail.TaskActionModel;
import checkoutdetail.DetailItemListener;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binds only the toolbar navigation click. The item is read when the click happens, not in executeBindings().
 */
public final class ListToolbarBinding5
extends ListToolbarBindingBase2
implements ClickHandler {
    /**
     * Bit 1 marks a new item and bit 4 a full rebind. executeBindings() checks only bit 4, so a new item
     * triggers no view update.
     */
    public long dirtyFlags = -1L;
    public final ClickListener navClickListener;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // Maps one view id to slot 2, which becomes recyclerView.
        sparseIntArray.put(2131297128, 2);
    }

    public ListToolbarBinding5(View view) {
        // Three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the id-mapped RecyclerView.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the inflated layout.
    private ListToolbarBinding5(View view, Object[] bindings) {
        super(null, view, (RecyclerView)bindings[2], (MaterialToolbar)bindings[1]);
        ((LinearLayout)bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(view);
        // Id 1 is passed back to onClick(), which ignores it because this is the only listener.
        this.navClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full rebind attaches the listener; since the listener never changes, a new item
        // needs no rebinding.
        if ((l & 4L) != 0L) {
            this.toolbar.setNavigationOnClickListener(this.navClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void onClick(int n, View view) {
        // Read at click time, so a click before setVariable() with id 1 does nothing.
        DetailItemListener item = this.item;
        if (item != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(item.fragment).navigateUp();
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Id 1 stores the item, sets bit 1 and requests a rebind, which changes no view in
        // executeBindings().
        if (1 == n) {
            this.item = (DetailItemListener)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        if (4 == n) {
            object = (TaskActionModel)object;
            return true;
        }
        return false;
    }
}
