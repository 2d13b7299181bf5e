/*
 * Abstract holder for a screen with a RecyclerView under a MaterialToolbar and a bound
 * TabListState. It only stores the views; a subclass must supply variable handling and binding,
 * and no observable fields are declared.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import invoice.TabListState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  public TabListState mTabState;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public RecyclerToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
