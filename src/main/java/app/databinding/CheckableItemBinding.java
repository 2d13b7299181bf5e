package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.richtext.RichTextView;

import app.checkout.view.ShippingItem;

/**
 * p only clears the flags and sets no view, so the rich text and checkbox are left to the caller.
 */
public final class CheckableItemBinding extends RichTextCheckBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's call to t narrows this to bit 1.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131297386, 1);
    sViewsWithIds.put(2131296573, 2);
    sViewsWithIds.put(2131296828, 3);
    sViewsWithIds.put(2131296883, 4);
    sViewsWithIds.put(2131296799, 5);
  }

  public CheckableItemBinding(View root) {
    // Six bound views: index 0 is the root, and 2, 3 and 4 become richText, divider and checkBox.
    this(root, S.j_2.v(root, 6, null, sViewsWithIds));
  }

  private CheckableItemBinding(View view, Object[] bindings) {
    super(null, view, (RichTextView) bindings[2], (View) bindings[3], (AppCompatCheckBox) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    C(view);
    t();
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    y();
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    // Only id 2 is accepted. A value of another type throws ClassCastException, and no dirty bit
    // is set.
    if (2 == variableId) {
      ShippingItem shipping = (ShippingItem) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void p() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
