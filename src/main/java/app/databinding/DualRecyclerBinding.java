/*
 * Base binding that holds two RecyclerViews passed in by a subclass constructor as final fields.
 * It passes 0 to ViewDataBinding because it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView firstList;
  @NonNull
  public final RecyclerView secondList;
  public DualRecyclerBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView firstList, RecyclerView secondList) {
    super(bindingComponent, root, 0);
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
