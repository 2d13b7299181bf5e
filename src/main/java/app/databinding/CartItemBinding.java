/*
 * Abstract base for a cart row that holds one points view and the bound CartItemEntry;
 * CartListItemBinding fills mCartItem and supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.CartItemEntry;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBinding extends ViewDataBinding {
  public CartItemEntry mCartItem;

  public final TextView pointsView;

  public CartItemBinding(DataBindingComponent _bindingComponent, View _root, TextView pointsView) {
    super(_bindingComponent, _root, 0);
    this.pointsView = pointsView;
  }
}
