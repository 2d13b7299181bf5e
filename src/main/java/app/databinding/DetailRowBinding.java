package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.ProductOfferPromotionItem;

/**
 * Row with two text views. A bound ProductOfferPromotionItem is accepted, but p() writes no view
 * and only clears the bits.
 */
public final class DetailRowBinding extends TwoTextBindingBase  {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static
  {
    // Slots 1 and 2 are the text views passed to super. The 3 in the constructor is the array
    // size, covering slots 0 to 2.
    sViewIdMap.put(2131296963, 1);
    sViewIdMap.put(2131296964, 2);
  }

  public DetailRowBinding(View root) {
    this(root, S.j_2.v(root, 3, null, sViewIdMap));
  }

  private DetailRowBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    C(root);
    // Sets bit 0x2, so s() reports pending work until the first p().
    t();
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      ProductOfferPromotionItem model = (ProductOfferPromotionItem) variable;
      return true;
    }
    return false;
  }

  @Override
  public final void p() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean s() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void t() {
      synchronized(this) {
          dirtyFlags = 0x2L;
      }

      y();
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
      return false;
  }
}
