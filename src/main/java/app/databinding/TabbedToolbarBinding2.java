/*
 * Connects the toolbar of a tabbed pager screen to a ConsumptionHelpDialog. A menu click calls
 * showHelpDialog with the clicked item, and the navigation button navigates up from the holder's
 * fragment. The two listeners are created once in the constructor and set on the toolbar by
 * executeBindings when invalidateAll's bit 4 is pending. setVariable with id 1 stores the holder
 * and marks bit 1, while id 4 is accepted but not kept. The constructor maps five slots, three of
 * them by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.holder.MenuItemClickHandler;
import listener.MenuItemClickListener;
import member.order.ConsumptionHelpDialog;
import member.order.OrderFilterViewModel;
import androidx.databinding.ViewDataBinding;

public final class TabbedToolbarBinding2 extends PagerToolbarBinding implements MenuItemClickHandler, ClickHandler {
    /**
     * Bit 1 marks a new viewModel and bit 4 a full rebind.
     */
    public long mDirtyFlags;
    /**
     * Whatever its name suggests, executeBindings installs this field as the toolbar's menu-item
     * listener.
     */
    public final MenuItemClickListener backClickListener;
    public final ClickListener navigationClickListener;

    public TabbedToolbarBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private TabbedToolbarBinding2(View view, Object[] bindings) {
        // Slot 4 is the pager, slot 1 the toolbar and slot 3 the tabs; slot 2 is only cast.
        super(null, view, (ViewPager2) bindings[4], (MaterialToolbar) bindings[1], (TabLayout) bindings[3]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        // Every bit starts set until invalidateAll overwrites the value with 4.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Both listeners must exist before invalidateAll(), because executeBindings() installs them when bit 4 is set.
        this.backClickListener = new MenuItemClickListener(this, 2);
        this.navigationClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (1 == i) {
            this.viewModel = (ConsumptionHelpDialog) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == i) {
            OrderFilterViewModel orderFilterViewModel = (OrderFilterViewModel) obj;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ConsumptionHelpDialog consumptionHelpDialog = this.viewModel;
        // With no holder, the method returns false and the menu click is left unhandled.
        if (consumptionHelpDialog != null) {
            consumptionHelpDialog.showHelpDialog(menuItem);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int i, View view) {
        ConsumptionHelpDialog consumptionHelpDialog = this.viewModel;
        if (consumptionHelpDialog != null) {
            // The NavController found from the holder's fragment navigates up one level; without a
            // holder, nothing happens.
            androidx.navigation.fragment.NavHostFragment.findNavController(consumptionHelpDialog.fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the invalidateAll() bit installs the listeners. Bit 1 from setVariable() is not needed, because both
        // handlers read viewModel when clicked.
        if ((j & 4) != 0) {
            this.toolbar.setNavigationOnClickListener(this.navigationClickListener);
            this.toolbar.setOnMenuItemClickListener(this.backClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296396, 2);
        sViewsWithIds.put(2131297335, 3);
        sViewsWithIds.put(2131297014, 4);
    }
}
