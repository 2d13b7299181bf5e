/*
 * Holds the four views of a refreshable list: a RecyclerView, a SmartRefreshLayout, an AppSpinner
 * and a CoordinatorLayout, each stored as passed to the constructor. It declares no bound
 * variable, and the 0 given to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.spinner.AppSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final AppSpinner spinner;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * The caller chooses which layout views fill these fields; none are checked for null here.
     */
    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppSpinner spinner, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinner = spinner;
        this.coordinatorLayout = coordinatorLayout;
    }
}
