/*
 * Holds the recycler view, the refresh layout, the tab layout and the toolbar of a tabbed,
 * refreshable screen, together with two variables: a FragmentHolder and a UserViewModel. It
 * reserves one observable local field in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.tabs.TabLayout;

import app.collect.UserViewModel;
import app.exchange.fragment.FragmentHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabRefreshBinding extends ViewDataBinding {
    /**
     * The two view-model fields are not final and stay null until they are assigned.
     */
    public FragmentHolder mTabViewModel;
    public UserViewModel mRefreshViewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    public TabRefreshBinding(DataBindingComponent bindingComponent, View root
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TabLayout tabLayout
            , MaterialToolbar toolbar) {
        // The 1 reserves one local field slot, so the base class can track one observable value
        // for this layout.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
