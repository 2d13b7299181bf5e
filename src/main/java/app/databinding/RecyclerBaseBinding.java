package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;
import androidx.databinding.core.BindingComponent;

/**
 * Base for a layout holding one RecyclerView, set once at construction.
 */
public abstract class RecyclerBaseBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public RecyclerBaseBinding(BindingComponent component, View view, RecyclerView recyclerView)
  {
    super(0, view, component);
    this.recyclerView = recyclerView;
  }
}
