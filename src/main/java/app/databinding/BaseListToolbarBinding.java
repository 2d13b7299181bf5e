package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.tabs.TabLayout;
import app.notice.NoticeItemListener;
import app.notice.NoticeListViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a list screen as final fields, each set once in the constructor: a container,
 * a refreshable list, a tab strip and a toolbar. It also has two model fields that start null, a
 * NoticeListViewModel and a NoticeItemListener. Binding logic is left to a concrete subclass.
 */
public abstract class BaseListToolbarBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Neither model field is assigned in this class.
   */
  public NoticeListViewModel viewModel;

  public NoticeItemListener itemViewModel;

  public BaseListToolbarBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final LinearLayout container, final RecyclerView recyclerView,
      final SmartRefreshLayout refreshLayout, final TabLayout tabLayout,
      final MaterialToolbar toolbar) {
    // Reserves two local field slots, so a subclass can observe up to two objects such as LiveData
    // values.
    super(bindingComponent, root, 2);

    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
