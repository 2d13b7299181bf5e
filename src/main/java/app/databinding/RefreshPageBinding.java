package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.collect.UserViewModel;

import app.viewmodel.MainViewModel;
import app.viewmodel.MemberNavigator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a refreshable page. presenter, controller and adapter are not set here and start null.
 */
public abstract class RefreshPageBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout contentLayout;
    public final MaterialToolbar toolbar;
    public final NestedScrollView scrollView;
    public final RelativeLayout bottomBar;
    public final TextView priceView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView totalView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView headerView;
    // variables
    public MainViewModel presenter;
    public UserViewModel controller;
    public MemberNavigator adapter;

    /**
     * Seven of these views are TextViews. Passing them in the wrong order still compiles and puts
     * text on the wrong view, so keep to the parameter order, not the field order.
     */
    public RefreshPageBinding(DataBindingComponent bindingComponent, View rootView, NestedScrollView scrollView, TextView titleView, TextView subtitleView, ConstraintLayout contentLayout, TextView headerView, SmartRefreshLayout refreshLayout, TextView footerView, MaterialToolbar toolbar, TextView priceView, RelativeLayout bottomBar, TextView totalView) {
        super(bindingComponent, rootView, 5);
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.refreshLayout = refreshLayout;
        this.footerView = footerView;
        this.toolbar = toolbar;
        this.priceView = priceView;
        this.bottomBar = bottomBar;
        this.totalView = totalView;
    }
}
