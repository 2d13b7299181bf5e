/*
 * Holds a toolbar and a list as final fields, plus a DetailViewModel and a DetailClickListener
 * that a subclass binds from.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import detailwiring.DetailClickListener;
import detailwiring.DetailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public DetailViewModel viewModel;

  /**
   * ToolbarListBinding2.onClick() reads this to find the fragment to navigate up from.
   */
  public DetailClickListener itemViewModel;

  public BaseToolbarListBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final RecyclerView recyclerView, final MaterialToolbar toolbar) {
    // The one slot is local field 0, which ToolbarListBinding2 uses for the title LiveData.
    super(bindingComponent, root, 1);

    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
