package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a RecyclerView and a SmartRefreshLayout. It declares no bound variable.
 */
public abstract class RecyclerRefreshBaseBinding extends S.j_2 {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBaseBinding(S.c_2 component, View root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(0, root, component);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
