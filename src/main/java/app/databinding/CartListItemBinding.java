/*
 * Binds a CartItemEntry to a cart row by formatting its item's points through a string resource
 * and writing the result into pointsView. setVariable and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * and writes the view only if bit 0x1 or 0x2 was set. The view-based constructor finds the views
 * through mapBindings and ends with invalidateAll, so the first pass always writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.checkout.view.CartItemEntry;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.LinearLayout;
import net.dornelor.library.core.view.text.TagTextView;

public final class CartListItemBinding extends CartItemBinding  {

  /**
   * Maps one view id to slot 2 of the array mapBindings returns, so that view is found by its id
   * instead of by a binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297068, 2);
  }

  /**
   * No constructor here sets this, so it starts at 0 and nothing rebinds until invalidateAll() or setVariable() raises a
   * flag.
   */
  public long mDirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 2 is handled; any other id leaves all state alone and returns false.
    if (2 == variableId) {
      mCartItem = (CartItemEntry) variable;
      synchronized(this) {
        // ORed in, so a pending 0x2 from invalidateAll survives until the next executeBindings.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared in one locked step, so a concurrent setVariable() call marks them again
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CartItemEntry cartItem = mCartItem;
    CartListModel.Item cartItemItem = null;
    String pointsText = null;
    // Bit 0x1 comes from setVariable and bit 0x2 from invalidateAll; with neither set, the view
    // keeps its current text.
    long changed = dirtyFlags & 0x3L;
    if (changed != 0L) {
      if (cartItem != null) {
        cartItemItem = cartItem.item;
      }
      // A null entry or null item yields 0, so the text is built from 0 instead of failing; with
      // 120 points, the string resource is formatted with 120.
      int cartItemItemPoints = cartItemItem != null ? cartItemItem.getPoints() : 0;
      pointsText = pointsView.getResources().getString(2131952057, Integer.valueOf(cartItemItemPoints));
    }
    if (changed != 0L) {
      TextViewBindingAdapter.setText(this.pointsView, pointsText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, which drops a pending 0x1, but 2 alone still makes
      // executeBindings rewrite the view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, because the 0 passed to the superclass declares no observable fields.
      return false;
  }

  public CartListItemBinding(DataBindingComponent _bindingComponent, View _root, TextView pointsView) {
    super(_bindingComponent, _root, pointsView);
  }

    public CartListItemBinding(View view) {
        // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 is pointsView and 2 is the
        // id-mapped TagTextView.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private CartListItemBinding(View view, Object[] mapBindings) {
        this(null, view, (TextView) mapBindings[1]);
        TextView textView1 = (TextView) mapBindings[1];
        TagTextView tagTextView2 = (TagTextView) mapBindings[2];
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Tags are cleared only after mapBindings has used them to locate the views.
        this.pointsView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
