/*
 * Binds a toolbar with tabs and a ViewPager2, and handles its menu clicks as a
 * MenuItemClickHandler. The constructor builds menuListener from this binding and 1, then
 * invalidateAll() sets 0x4 so that executeBindings() installs that listener on the toolbar.
 * setVariable() with id 1 stores the ToolbarHandler that onMenuItemClick() reads, and id 4 is
 * accepted without being kept. onMenuItemClick() returns true whenever a handler is set, and for
 * one menu item id it opens the string read from the handler's context through DeepLinkRouter and
 * the default EventBus.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import listener.MenuItemClickListener;
import org.greenrobot.eventbus.EventBus;
import app.list2.ListViewModel;
import app.list2.ToolbarHandler;
import app.holder.MenuItemClickHandler;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;
import app.navigation.DeepLinkRouter;

public final class ToolbarViewPagerBinding extends MainBaseBinding implements MenuItemClickHandler {

    public long dirtyFlags;

    public final MenuItemClickListener menuListener;

    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public ToolbarViewPagerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private ToolbarViewPagerBinding(View root, Object[] bindings) {
        // Slot 0 is the container, 1 the toolbar, 5 the pager and 4 the tabs, and viewIds fills
        // slots 2 to 5 by id.
        super(null, root, (LinearLayout) bindings[0], (MaterialToolbar) bindings[1], (ViewPager2) bindings[5], (TabLayout) bindings[4]);
        dirtyFlags = -1;
        this.container.setTag(null);
        this.toolbar.setTag(null);

        this.setRootTag(root);
        // It must be assigned before the first executeBindings() pass, which reads it when bit 0x4
        // is set.
        this.menuListener = new MenuItemClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        viewIds.put(2131296919, 2);
        viewIds.put(2131297328, 3);
        viewIds.put(2131297335, 4);
        viewIds.put(2131297014, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 alone, and 0x4 is the bit that makes executeBindings() install
            // the menu listener.
            dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.pager = (ToolbarHandler) variable;
            synchronized (this) {
                // executeBindings() never tests bit 0x1, so a new handler takes effect only
                // through the pager field, which is read at click time.
                dirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else if (4 == variableId) {
            // accepted, but not bound by this layout
            ListViewModel viewModel = (ListViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem v) {
        ToolbarHandler holder = this.pager;
        if (holder != null) {
            Integer value = null;
            if (v != null) {
                value = v.getItemId();
            }

            // Any other item id, or a null item, falls through to return true without routing.
            if (value != null && value == 2131297399) {
                String msg = holder.context.getString(2131952281);
                // A null or empty string skips routing, but the click still counts as handled.
                if (msg != null && msg.length() != 0) {
                    DeepLinkRouter.open(msg, null, false, 0, EventBus.getDefault());
                }
            }
            return true;
        }
        // With no handler, the click is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set while executeBindings() runs are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4) != 0) {
            this.toolbar.setOnMenuItemClickListener(this.menuListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
