/*
 * Wires a promotion list layout's toolbar to a PromotionMenuHandler: the navigation button
 * navigates up from the handler's fragment, and menu items are forwarded to the handler. Both
 * toolbar listeners are built once in the constructor and attached by executeBindings() on a full
 * rebind. They call back into onClick() and onMenuItemClick(), which read the handler stored by
 * setVariable(1) at click time. When no handler is set, clicks do nothing and menu items report
 * unhandled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import listener.MenuItemClickListener;
import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.holder.MenuItemClickHandler;
import app.promotion.PromotionMenuHandler;
import app.promotion.PromotionViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tw.com.cydatro.app.R;
import androidx.databinding.ViewDataBinding;

public final class ShopToolbarBinding extends RefreshListBinding7 implements ClickHandler, MenuItemClickHandler {
    /**
     * Built with this binding as its handler and id 1; the same instance is reattached on each
     * full rebind.
     */
    public final ClickListener mNavigationClickListener;
    /**
     * Built with this binding and id 2, and attached by executeBindings() as the toolbar's menu
     * listener.
     */
    public final MenuItemClickListener mMenuItemClickListener;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // items_list takes slot 2 and items_refresh slot 3 of the four slots.
        sViewsWithIds.put(R.id.items_list, 2);
        sViewsWithIds.put(R.id.items_refresh, 3);
    }

    public ShopToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ShopToolbarBinding(View view, Object[] bindings) {
        // Slot 3 is passed as the RecyclerView, slot 2 as the refresh layout and slot 1 as the
        // toolbar.
        super(null, view, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        setRootTag(view);
        mNavigationClickListener = new ClickListener(this, 1);
        mMenuItemClickListener = new MenuItemClickListener(this, 2);
        // invalidateAll() runs after both listeners exist, because the rebind it requests attaches them to the
        // toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind. executeBindings() attaches the toolbar listeners only when this bit is
            // set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 1 is the menu handler. executeBindings() never checks bit 1, so a new handler is picked up at
        // click time when the listeners read listAdapter, not by a rebind.
        if (1 == variableId) {
            PromotionMenuHandler handler = (PromotionMenuHandler) variable;
            listAdapter = handler;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == variableId) {
            // Variable 4 is accepted and returns true, but the view model is not stored.
            PromotionViewModel presenter = (PromotionViewModel) variable;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Toolbar listeners are attached only on a full rebind
        if ((dirtyFlags & 4L) != 0) {
            toolbar.setNavigationOnClickListener(mNavigationClickListener);
            toolbar.setOnMenuItemClickListener(mMenuItemClickListener);
        }
    }

    @Override
    public void onClick(int position, View v) {
        // Reads the handler once into a local, so the null check and the navigation use the same
        // value. Position and view are ignored.
        PromotionMenuHandler listHandler = this.listAdapter;
        if (listHandler != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(listHandler.fragment).navigateUp();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PromotionMenuHandler listHandler = this.listAdapter;
        // Returning false when no handler is set leaves the menu item unhandled for the toolbar.
        if (listHandler != null) {
            listHandler.onMenuItemSelected(item);
            return true;
        }
        return false;
    }
}
