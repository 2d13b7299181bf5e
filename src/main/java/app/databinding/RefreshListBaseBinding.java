package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a RecyclerView inside a SmartRefreshLayout, with no variables. Parameters follow the
 * field order.
 */
public abstract class RefreshListBaseBinding extends S.j_2 {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public RefreshListBaseBinding(
            S.c_2 bindingComponent,
            View root,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
