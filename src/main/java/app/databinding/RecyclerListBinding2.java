package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single AndroidX RecyclerView. No bindable variable is declared here.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerListBinding2(final DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView) {
    super(bindingComponent, view, 0);
    this.recyclerView = recyclerView;
  }
}
