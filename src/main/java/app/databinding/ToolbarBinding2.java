/*
 * Abstract holder for a list layout topped by a toolbar. The constructor stores the app bar,
 * container, list, refresh layout, toolbar and title view in final fields, while handler and
 * viewModel are left mutable for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of a refreshable list under a toolbar and an app bar. handler (variable 1) and viewModel
 * (variable 4) stay null until the subclass sets them.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final MaterialToolbar toolbar;

    public final TextView titleView;

    /**
     * Typed Object, so any value fits and callers must cast it to use it.
     */
    public Object handler;

    public Object viewModel;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MaterialToolbar toolbar, TextView titleView) {
        // No observable local fields are registered by this base.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
