/*
 * Abstract base binding that holds a single RecyclerView for layouts whose only bound view is a
 * list.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public RecyclerBaseBinding(DataBindingComponent component, View view, RecyclerView recyclerView)
  {
    // Declares no observable local fields.
    super(component, view, 0);
    this.recyclerView = recyclerView;
  }
}
