/*
 * Base for ListScreenBinding that holds its views and two variables: the item model used on
 * navigation clicks and the view model whose count feeds the title. Both variable fields are
 * written by the subclass's setVariable() and setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tracking.TrackingCallback;
import tracking.ListViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListToolbarBindingBase extends ViewDataBinding {

    /**
     * Read only when the toolbar's navigation is clicked.
     */
    public TrackingCallback mItemModel;
    public ListViewModel mViewModel;
    public final AppBarLayout appBar;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    public ListToolbarBindingBase(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MaterialToolbar toolbar, TextView titleView) {
        // 1 reserves one observed-field slot, which ListScreenBinding fills with the view model's
        // count LiveData under id 0.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
