package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import callback.ClickHandler;
import callback.ClickListener;
import app.holder.MenuItemClickHandler;
import listener.MenuItemClickListener;
import member.order.ConsumptionHelpDialog;
import member.order.OrderFilterViewModel;

/**
 * Tabbed pager screen with a toolbar. Navigation clicks and menu items are routed through the
 * bound ConsumptionHelpDialog.
 */
public final class TabbedToolbarBinding2 extends PagerToolbarBinding implements MenuItemClickHandler, ClickHandler {
    public long mDirtyFlags;
    public final MenuItemClickListener backClickListener;
    public final ClickListener navigationClickListener;

    public TabbedToolbarBinding2(View view) {
        // 5 slots, indices 0–4. Slots 2–4 come from the id table, and the root and toolbar at 0
        // and 1 have their tags cleared below.
        this(view, S.j_2.v(view, 5, null, sViewsWithIds));
    }

    private TabbedToolbarBinding2(View view, Object[] bindings) {
        super(null, view, (ViewPager2) bindings[4], (MaterialToolbar) bindings[1], (TabLayout) bindings[3]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        C(view);
        // Both listeners must exist before t(), because p() installs them when bit 4 is set.
        this.backClickListener = new MenuItemClickListener(this, 2);
        this.navigationClickListener = new ClickListener(this, 1);
        t();
    }

    @Override
    public final boolean D(int i, Object obj) {
        if (1 == i) {
            this.viewModel = (ConsumptionHelpDialog) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            n(1);
            y();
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
            C2.h.a(consumptionHelpDialog.fragment).d();
        }
    }

    @Override
    public final void p() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the t() bit installs the listeners. Bit 1 from D() is not needed, because both
        // handlers read viewModel when clicked.
        if ((j & 4) != 0) {
            this.toolbar.setNavigationOnClickListener(this.navigationClickListener);
            // backClickListener serves as the menu-item listener; the navigation icon uses
            // navigationClickListener.
            this.toolbar.setOnMenuItemClickListener(this.backClickListener);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        y();
    }

    @Override
    public final boolean w(int i, int i2, Object obj) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296396, 2);
        sViewsWithIds.put(2131297335, 3);
        sViewsWithIds.put(2131297014, 4);
    }
}
