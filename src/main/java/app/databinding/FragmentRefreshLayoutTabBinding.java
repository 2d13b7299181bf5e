/*
 * Holds the four views of a tabbed, refreshable list screen and exposes the coordinator layout as
 * the root. It does no lookups or checks of its own, so callers must pass the views they found.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.tabs.TabLayout;

/**
 * Category tabs over a refreshable list; RefreshTabBindingInflater finds the views by id.
 */
public final class FragmentRefreshLayoutTabBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;

    /**
     * Stores the references as given and checks none of them for null, so getRoot() returns
     * whatever root was passed.
     */
    public FragmentRefreshLayoutTabBinding(CoordinatorLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
