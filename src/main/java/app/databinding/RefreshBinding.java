package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for a RecyclerView and its SmartRefreshLayout. Subclasses add the flag handling.
 */
public abstract class RefreshBinding extends S.j_2 {

    public RefreshBinding(S.c_2 bindingComponent, View root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
}
