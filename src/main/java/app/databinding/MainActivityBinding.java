/*
 * Binds the toolbar to a PromotionMenuHandler held in mData. The binding itself implements both
 * click callbacks, and the constructor wraps it in a MenuItemClickListener and a ClickListener. A
 * full rebind attaches these to the toolbar. Both callbacks read mData when a click arrives, so
 * setting variable 1 changes what clicks do without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.holder.MenuItemClickHandler;

import listener.MenuItemClickListener;

import app.promotion.PromotionMenuHandler;
import app.promotion.PromotionViewModel;
import androidx.databinding.ViewDataBinding;

public final class MainActivityBinding extends ToolbarBindingBase implements MenuItemClickHandler, ClickHandler {

    // view ids mapped to binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to indices 2 to 9. Indices 0 and 1, the root layout and the toolbar, are not in
        // the table, so they come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297105, 2);
        sViewsWithIds.put(2131297329, 3);
        sViewsWithIds.put(2131297128, 4);
        sViewsWithIds.put(2131297390, 5);
        sViewsWithIds.put(2131297361, 6);
        sViewsWithIds.put(2131297188, 7);
        sViewsWithIds.put(2131296423, 8);
        sViewsWithIds.put(2131296491, 9);
    }

    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final MenuItemClickListener menuItemListener;
    public final ClickListener navigationClickListener;

    public MainActivityBinding(View rootView) {
        // Ten slots, one past the highest index 9 in the id table.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private MainActivityBinding(View rootView, Object[] bindings) {
        // bindings[1] is cast to MaterialToolbar before it reaches the base, so a layout with
        // another view type at that index fails here with ClassCastException.
        super(null, rootView, (MaterialToolbar) bindings[1]);
        final LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        ((MaterialToolbar) this.contentView).setTag(null);
        setRootTag(rootView);
        // Both listeners must exist before invalidateAll() schedules the rebind that attaches them to the
        // toolbar.
        this.menuItemListener = new MenuItemClickListener(this, 2);
        // onClick here does not read the key it receives, so the value passed to ClickListener has
        // no effect on which action runs.
        this.navigationClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings() tests. The listeners are attached on a full rebind, not when
            // data changes.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 1 replaces mData. Any id other than 1 or 4 returns false to report that it was
        // not handled.
        if (1 == variableId) {
            this.mData = (PromotionMenuHandler) variable;
            synchronized (this) {
                // executeBindings() does not act on bit 0x1. A new data value still takes effect because the
                // handlers read data at click time.
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (4 == variableId) {
            final PromotionViewModel viewModel = (PromotionViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int key, View view) {
        // mData is read at click time, and with no handler set the click does nothing. Otherwise
        // it navigates up through the NavController found from the handler's fragment.
        final PromotionMenuHandler nullableData = (PromotionMenuHandler) this.mData;
        if (nullableData != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(nullableData.fragment).navigateUp();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returns true only when a handler took the item. With mData null, it returns false so the
        // toolbar treats the click as unhandled.
        final PromotionMenuHandler nullableData = (PromotionMenuHandler) this.mData;
        if (nullableData != null) {
            nullableData.onMenuItemSelected(menuItem);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners. For example, flags 0x1 after setVariable give
        // 0x1 & 0x4 = 0, so the toolbar is left alone.
        if ((dirtyFlags & 0x4L) != 0) {
            ((MaterialToolbar) this.contentView).setNavigationOnClickListener(this.navigationClickListener);
            ((MaterialToolbar) this.contentView).setOnMenuItemClickListener(this.menuItemListener);
        }
    }
}
