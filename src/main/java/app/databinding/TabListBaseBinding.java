/*
 * Holds the views of a list screen: a LinearLayout container, three tab rows, a toolbar, a refresh
 * layout and a recycler. It also carries filter and pager variables, typed RecipeFragmentHolder
 * and RecipeViewModel, for subclasses to set, and reserves one observable field slot in
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.tabs.TabLayout;
import app.recipe.RecipeFragmentHolder;
import app.recipe.RecipeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabListBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Not final and not set by the constructor, so both stay null until assigned.
     */
    public RecipeFragmentHolder filter;
    public RecipeViewModel pager;

    public TabListBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            android.widget.LinearLayout container,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            TabLayout tabLayout,
            TabLayout statusTabs,
            TabLayout sortTabs,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // The three TabLayout parameters share a type, so their order alone decides which field
        // each view lands in.
        this.tabLayout = tabLayout;
        this.statusTabs = statusTabs;
        this.sortTabs = sortTabs;
        this.toolbar = toolbar;
    }

    public final net.dornelor.library.core.view.tabs.TabLayout tabLayout;
    public final net.dornelor.library.core.view.tabs.TabLayout statusTabs;
    public final net.dornelor.library.core.view.tabs.TabLayout sortTabs;
    public final MaterialToolbar toolbar;
}
