package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the "more" text view and a list, both fixed at construction.
 */
public abstract class ListBindingBase2 extends ViewDataBinding {
  public final TextView more;

  public final RecyclerView recyclerView;

  public ListBindingBase2(DataBindingComponent _bindingComponent, View _root, TextView more,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.more = more;
    this.recyclerView = recyclerView;
  }
}
