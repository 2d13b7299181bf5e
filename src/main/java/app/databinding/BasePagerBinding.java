/*
 * Holds the views of a paged product screen as final fields, each set once in the constructor: a
 * background view, an image, a coordinator layout, a refreshable list, tabs and a ViewPager2. It
 * also has a ProductAdapter field that starts null. Binding logic is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.recycler.RecyclerView;
import net.dornelor.library.core.view.tabs.TabLayout;
import app.ui.ProductAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BasePagerBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Its type is the RecyclerView from the imported core view library, not the AndroidX one, so
   * callers need that library's API.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as an adapter, not a view model, and never assigned here.
   */
  public ProductAdapter viewModel;

  public BasePagerBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final View backgroundView, final ImageView imageView,
      final CoordinatorLayout coordinatorLayout, final RecyclerView recyclerView,
      final SmartRefreshLayout refreshLayout, final TabLayout tabLayout,
      final ViewPager2 pager) {
    // Zero local fields, so nothing is observed at this level.
    super(bindingComponent, root, 0);

    this.backgroundView = backgroundView;
    this.imageView = imageView;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
