/*
 * Data binding for an order list layout with a button, two texts and a nested RecyclerView. It
 * accepts an item variable under id 2 but binds no data, so executeBindings() only clears the
 * flags. The view constructor maps five slots, finding all four children by view id. It passes
 * them to ListItemBindingBase in the order button, first text, second text, list, then clears the
 * root's tag and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.ProductOfferItem;
import androidx.databinding.ViewDataBinding;

public final class OrderListBinding extends ListItemBindingBase  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so everything is pending until invalidateAll() narrows it to 2.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 4 come from these ids; slot 0 is the tagged root ConstraintLayout.
    sViewsWithIds.put(2131296963, 1);
    sViewsWithIds.put(2131296964, 2);
    sViewsWithIds.put(2131296479, 3);
    sViewsWithIds.put(2131297128, 4);
  }

  public OrderListBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  // The bound views are looked up once and handed in here.
  private OrderListBinding(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[3], (TextView) bindings[1],
        (TextView) bindings[2], (RecyclerView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Variable 2 must be a ProductOfferItem or the cast throws; it is not stored.
      ProductOfferItem item = (ProductOfferItem) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags is all this pass does, and it is what makes hasPendingBindings() report
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
