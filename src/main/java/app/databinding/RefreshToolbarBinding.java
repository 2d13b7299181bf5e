/*
 * Abstract binding for a home screen with a container, a list, a SmartRefreshLayout and a toolbar,
 * plus a HomeViewModel that callers assign. The constructor keeps each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.HomeViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshToolbarBinding extends ViewDataBinding {
    /**
     * Neither set nor read by this class, so it is null until assigned elsewhere.
     */
    public HomeViewModel mViewModel;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public RefreshToolbarBinding(DataBindingComponent bindingComponent, View root
        , LinearLayout container
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , MaterialToolbar toolbar
    ) {
        // Zero observed-field slots, so the base watches no observable.
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
