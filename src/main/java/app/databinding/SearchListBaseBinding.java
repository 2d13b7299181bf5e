/*
 * Holds the views of a search screen for a concrete binding: a recycler list, a refresh layout, an
 * input field, a toolbar and an icon. It also holds a nullable event listener and a view model,
 * which start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import search.SearchEventListener;
import search.SearchViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView iconView;

    /**
     * Both fields stay null until they are assigned, so any reader must handle null.
     */
    @Nullable
  public SearchEventListener handler;
    @Nullable
  public SearchViewModel viewModel;

  public SearchListBaseBinding(DataBindingComponent component, @NonNull View root,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatEditText searchInput, MaterialToolbar toolbar, ImageView iconView) {
    // Unlike the other bases here, this one asks ViewDataBinding to track one observable local
    // field.
    super(component, root, 1);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.iconView = iconView;
  }
}
