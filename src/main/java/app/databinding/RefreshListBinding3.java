/*
 * Abstract binding for a layout holding a CoordinatorLayout, a RecyclerView, a SmartRefreshLayout
 * and a TabLayout, all fixed at construction, plus a listAdapter variable of type
 * ActivityListHandler for a subclass to set. This TabLayout comes from a different package than
 * the Material one in PagerTabsBinding. No observable field slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.list2.ActivityListHandler;
import net.dornelor.library.core.view.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding3 extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  public ActivityListHandler listAdapter;

  public RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabs) {
    super(bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
  }

}
