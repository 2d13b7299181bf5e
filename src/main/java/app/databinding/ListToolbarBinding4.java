package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import orderrefund.RefundFormOpener;
import orderrefund.RefundViewModel;

public abstract class ListToolbarBinding4 extends S.j_2 {
    public RefundFormOpener mDataModel;
    public RefundViewModel mViewModel;
    public final RecyclerView list;
    public final SmartRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    /**
     * This is the only base type here that passes 1 rather than 0 to its superclass. It holds two
     * model fields, mDataModel and mViewModel.
     */
    public ListToolbarBinding4(S.c_2 bindingComponent, View root
        , RecyclerView list
        , SmartRefreshLayout refreshLayout
        , MaterialToolbar toolbar
    ) {
        super(1, root, bindingComponent);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
