package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.list.ListItemModel;
import app.list.ListViewModel;

public abstract class ListToolbarBindingBase extends S.j_2 {

    public ListItemModel mItemModel;
    public ListViewModel mViewModel;
    public final AppBarLayout appBar;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    public ListToolbarBindingBase(S.c_2 bindingComponent, View root, AppBarLayout appBar, LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MaterialToolbar toolbar, TextView titleView) {
        // Passes 1 where the other base classes here pass 0. ListScreenBinding registers one
        // field, id 0, through E.
        super(1, root, bindingComponent);
        this.appBar = appBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
