/*
 * Connects the toolbar of a tabbed, paged screen to a TaskFragmentHolder. The navigation button
 * navigates up from the holder's fragment, and a menu item opens a link, read from a string
 * resource, through DeepLinkRouter. Both listeners are built once in the constructor and installed
 * by executeBindings on a full rebind (bit 4). setVariable with id 1 stores the holder and sets
 * bit 1. The constructor maps thirteen slots, eleven of them located through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.holder.MenuItemClickHandler;
import org.greenrobot.eventbus.EventBus;
import listener.MenuItemClickListener;
import app.modules.callbacks.TaskFragmentHolder;
import app.modules.callbacks.RepositoryViewModel;
import androidx.databinding.ViewDataBinding;
import app.navigation.DeepLinkRouter;

public final class ScrollableTabbedBinding extends ContentPagerBinding implements MenuItemClickHandler, ClickHandler {
    /**
     * Bit 1 marks a new viewModel and bit 4 a full rebind.
     */
    public long mDirtyFlags;
    /**
     * menuClickListener is built with the int 2 and navigationClickListener with the int 1, and
     * each is given this binding as its handler.
     */
    public final MenuItemClickListener menuClickListener;
    public final ClickListener navigationClickListener;

    public ScrollableTabbedBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private ScrollableTabbedBinding(View view, Object[] bindings) {
        // The superclass receives, in order, slots 0 and 12 as the two LinearLayouts, then image
        // 8, toolbar 1, text 7, pager 11, progress bar 9, tabs 10 and the CoordinatorLayout 3.
        // Slots 2, 4, 5 and 6 are only cast here.
        super(null, view, (LinearLayout) bindings[0], (LinearLayout) bindings[12], (ImageView) bindings[8], (MaterialToolbar) bindings[1], (TextView) bindings[7], (ViewPager2) bindings[11], (ProgressBar) bindings[9], (TabLayout) bindings[10], (CoordinatorLayout) bindings[3]);
        AppBarLayout appBarLayout4 = (AppBarLayout) bindings[4];
        ImageView imageView6 = (ImageView) bindings[6];
        AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        // Every bit is set until invalidateAll replaces the value with 4.
        this.mDirtyFlags = -1;
        this.firstLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Both listeners are created before invalidateAll(), because executeBindings() installs them when bit 4 is set.
        this.menuClickListener = new MenuItemClickListener(this, 2);
        this.navigationClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 4 is accepted and returns true without storing the value or scheduling a rebind.
        if (1 == i) {
            this.viewModel = (TaskFragmentHolder) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == i) {
            RepositoryViewModel taskViewModel = (RepositoryViewModel) obj;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TaskFragmentHolder taskFragmentHolder = this.viewModel;
        if (taskFragmentHolder != null) {
            // The link comes from the fragment's string resources. A null or empty string skips
            // the router call, but the click still counts as handled.
            String string = taskFragmentHolder.fragment.getString(2131952294);
            if (string != null && string.length() != 0) {
                DeepLinkRouter.open(string, "水滴任務說明", true, 0, EventBus.getDefault());
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int i, View view) {
        TaskFragmentHolder taskFragmentHolder = this.viewModel;
        // Without a holder the back click does nothing; with one, the fragment's NavController
        // navigates up one level.
        if (taskFragmentHolder != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(taskFragmentHolder.fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the invalidateAll() bit installs the listeners. A new view model needs no reinstall, because
        // the handlers read viewModel on each click.
        if ((j & 4) != 0) {
            this.toolbar.setNavigationOnClickListener(this.navigationClickListener);
            this.toolbar.setOnMenuItemClickListener(this.menuClickListener);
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
        sViewsWithIds.put(2131296919, 2);
        sViewsWithIds.put(2131297357, 3);
        sViewsWithIds.put(2131296396, 4);
        sViewsWithIds.put(2131297386, 5);
        sViewsWithIds.put(2131296749, 6);
        sViewsWithIds.put(2131296866, 7);
        sViewsWithIds.put(2131296746, 8);
        sViewsWithIds.put(2131297091, 9);
        sViewsWithIds.put(2131297335, 10);
        sViewsWithIds.put(2131297014, 11);
        sViewsWithIds.put(2131296667, 12);
    }
}
