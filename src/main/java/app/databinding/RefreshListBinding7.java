/*
 * Abstract base for a refreshable list screen that keeps a RecyclerView, a SmartRefreshLayout and
 * a toolbar as final fields, plus a settable listAdapter field typed as PromotionMenuHandler.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding7 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public app.promotion.PromotionMenuHandler listAdapter;

    public RefreshListBinding7(DataBindingComponent bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // No observable local fields are registered.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
