package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.tabs.TabLayout;

import app.collect.UserViewModel;
import app.exchange.fragment.FragmentHolder;

/**
 * Passes 1 to super, where the other bases here pass 0. Both view model fields are plain public
 * fields, and this class sets no flag when they are written.
 */
public abstract class TabRefreshBinding extends S.j_2 {
    public FragmentHolder mTabViewModel;
    public UserViewModel mRefreshViewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    public TabRefreshBinding(S.c_2 bindingComponent, View root
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TabLayout tabLayout
            , MaterialToolbar toolbar) {
        super(1, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
