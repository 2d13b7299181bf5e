/*
 * Holds the views of a tabbed list screen as final fields: three separate tab layouts, a
 * refreshable list, a container and a toolbar. It also has two model fields that start null, an
 * ArticleViewModel and an ArticleFragmentRef. A concrete subclass has to supply the binding logic
 * that uses them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.article.ArticleFragmentRef;
import app.article.ArticleViewModel;
import net.dornelor.library.core.view.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTabsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A second TabLayout, separate from tabLayout. Each of the three tab fields refers to its own
   * view passed in by the subclass.
   */
  @NonNull
  public final TabLayout secondTabLayout;

  @NonNull
  public final TabLayout thirdTabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Neither model field is assigned in this class.
   */
  public ArticleViewModel viewModel;

  public ArticleFragmentRef itemViewModel;

  public BaseTabsBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final LinearLayout container, final RecyclerView recyclerView,
      final SmartRefreshLayout refreshLayout, final TabLayout tabLayout,
      final TabLayout secondTabLayout, final TabLayout thirdTabLayout,
      final MaterialToolbar toolbar) {
    // Reserves one local field slot, so a subclass can observe one object such as a LiveData.
    super(bindingComponent, root, 1);

    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.secondTabLayout = secondTabLayout;
    this.thirdTabLayout = thirdTabLayout;
    this.toolbar = toolbar;
  }
}
