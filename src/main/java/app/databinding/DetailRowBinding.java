/*
 * Data binding for a row with two text views, passed to the base from slots 1 and 2, which
 * sViewIdMap finds by view id. setVariable() returns true for id 2 and false for any other id.
 * invalidateAll() sets the pending bit, executeBindings() clears it, and hasPendingBindings()
 * reports whether one remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.ProductOfferPromotionItem;
import androidx.databinding.ViewDataBinding;

/**
 * Row with two text views. A bound ProductOfferPromotionItem is accepted, but executeBindings() writes no view
 * and only clears the bits.
 */
public final class DetailRowBinding extends TwoTextBindingBase  {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  /**
   * Starts at -1 and is narrowed to 0x2 by invalidateAll() in the constructor.
   */
  public long dirtyFlags = -1L;

  static
  {
    sViewIdMap.put(2131296963, 1);
    sViewIdMap.put(2131296964, 2);
  }

  public DetailRowBinding(View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 and 2 come from sViewIdMap.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewIdMap));
  }

  private DetailRowBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so hasPendingBindings() reports pending work until the first executeBindings().
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // A value of another type throws ClassCastException at this cast.
      ProductOfferPromotionItem model = (ProductOfferPromotionItem) variable;
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x2L;
      }

      // Asks for a pass even though the pass only clears the bit.
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
