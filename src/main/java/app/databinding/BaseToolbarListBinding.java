package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import detailwiring.DetailClickListener;
import detailwiring.DetailViewModel;

/**
 * Base for a toolbar over a list. Both views are required. viewModel and itemViewModel stay null
 * until a subclass assigns them.
 */
public abstract class BaseToolbarListBinding extends S.j_2 {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public DetailViewModel viewModel;

  public DetailClickListener itemViewModel;

  public BaseToolbarListBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final RecyclerView recyclerView, final MaterialToolbar toolbar) {
    super(1, root, bindingComponent);

    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
