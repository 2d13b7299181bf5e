/*
 * Abstract holder for a list screen under a toolbar, with an action button, a total text view and
 * two bound variables: a StepItemClickListener and a CartViewModel. A subclass supplies
 * setVariable and executeBindings. The 0 passed to ViewDataBinding declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.cart.CartViewModel;
import app.checkout.StepItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public StepItemClickListener mProductState;

  public CartViewModel mListState;

  public final MaterialButton actionButton;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView total;

  public ToolbarListBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, RecyclerView recyclerView, MaterialToolbar toolbar,
      TextView total) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.total = total;
  }
}
