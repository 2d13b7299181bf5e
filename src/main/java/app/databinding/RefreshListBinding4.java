/*
 * Abstract binding base for a refreshable list screen: it keeps the RecyclerView, the
 * SmartRefreshLayout and the toolbar as final fields, declares no observed local fields and leaves
 * the mutable loader for a subclass or caller to set.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import question.QuestionHolder;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    public QuestionHolder loader;

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
