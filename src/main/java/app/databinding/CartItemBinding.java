package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.CartItemEntry;

public abstract class CartItemBinding extends S.j_2 {
  public CartItemEntry mCartItem;

  public final TextView pointsView;

  /**
   * The single view is stored as given. The bound entry is left null.
   */
  public CartItemBinding(S.c_2 _bindingComponent, View _root, TextView pointsView) {
    super(0, _root, _bindingComponent);
    this.pointsView = pointsView;
  }
}
