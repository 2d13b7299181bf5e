/*
 * Abstract holder pairing a RecyclerView with a SmartRefreshLayout. RefreshRecyclerBinding2
 * extends it and supplies the binding methods. The 0 passed up means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshBinding extends ViewDataBinding {

    public RefreshBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
}
