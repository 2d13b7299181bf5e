/*
 * Abstract binding for a refund list screen with a list, a SmartRefreshLayout and a toolbar, plus
 * two fields, a RefundFormOpener and a RefundViewModel, that callers assign.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import orderrefund.RefundFormOpener;
import orderrefund.RefundViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListToolbarBinding4 extends ViewDataBinding {
    /**
     * Set by callers or subclasses; this class never reads either model field.
     */
    public RefundFormOpener mDataModel;
    public RefundViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public ListToolbarBinding4(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , MaterialToolbar toolbar
    ) {
        // Unlike the sibling bases, this one reserves one observed-field slot, which a subclass
        // can register an observable into.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
