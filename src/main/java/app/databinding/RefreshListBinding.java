/*
 * Abstract holder for a pull-to-refresh list screen with a toolbar, a tab layout and a
 * RecyclerView. It also has three mutable variable slots of view-model and fragment-reference
 * types for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.tabs.TabLayout;

import app.collect.UserViewModel;
import app.lottery.viewmodel.LotteryFragmentRef;
import app.lottery.viewmodel.LotteryViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * The constructor sets none of the three variable fields, so each is null until assigned.
     */
    public LotteryViewModel listData;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    public UserViewModel refreshData;
    public LotteryFragmentRef tabData;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    public RefreshListBinding(DataBindingComponent bindingComponent, View view, LinearLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout, MaterialToolbar toolbar) {
        // Passes 2 observable local fields, not the 0 used by the row holders, so the base class
        // reserves listener slots for two observables.
        super(bindingComponent, view, 2);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
