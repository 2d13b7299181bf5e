package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.checkout.view.CartItemEntry;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartListItemBinding extends CartItemBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297068, 2);
  }

  /**
   * No constructor here sets this, so it starts at 0 and nothing rebinds until t() or D() raises a
   * flag.
   */
  public long mDirtyFlags;

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      mCartItem = (CartItemEntry) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      n(2);
      y();
      return true;
    }
    return false;
  }

  @Override
  public final void p() {
    long dirtyFlags;
    // Flags are read and cleared in one locked step, so a concurrent D() call marks them again
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CartItemEntry cartItem = mCartItem;
    CartListModel.Item cartItemItem = null;
    String pointsText = null;
    long changed = dirtyFlags & 0x3L;
    if (changed != 0L) {
      // An entry without an item, or no entry at all, shows points formatted from 0.
      if (cartItem != null) {
        cartItemItem = cartItem.item;
      }
      int cartItemItemPoints = cartItemItem != null ? cartItemItem.getPoints() : 0;
      pointsText = pointsView.getResources().getString(2131952057, Integer.valueOf(cartItemItemPoints));
    }
    if (changed != 0L) {
      m1.a_2.g(this.pointsView, pointsText);
    }
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    y();
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
      return false;
  }

  public CartListItemBinding(S.c_2 _bindingComponent, View _root, TextView pointsView) {
    super(_bindingComponent, _root, pointsView);
  }

}
