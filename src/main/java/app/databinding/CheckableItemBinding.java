/*
 * Binds a checkable row whose RichTextView, divider view and AppCompatCheckBox are kept by
 * RichTextCheckBinding. The constructor takes these from the mapBindings array and requests a
 * first pass. setVariable accepts a shipping item under id 2 without keeping it, and
 * executeBindings only clears the flags, so no pass changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.richtext.RichTextView;

import app.checkout.view.ShippingItem;
import androidx.databinding.ViewDataBinding;

public final class CheckableItemBinding extends RichTextCheckBinding {

  /**
   * All five mapped views are found by id rather than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131297386, 1);
    sViewsWithIds.put(2131296573, 2);
    sViewsWithIds.put(2131296828, 3);
    sViewsWithIds.put(2131296883, 4);
    sViewsWithIds.put(2131296799, 5);
  }

  public CheckableItemBinding(View root) {
    // There are six slots: slot 0 holds the ConstraintLayout and slots 1 to 5 the id-mapped views.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private CheckableItemBinding(View view, Object[] bindings) {
    // Slots 2, 3 and 4 go to the superclass by position, in that order.
    super(null, view, (RichTextView) bindings[2], (View) bindings[3], (AppCompatCheckBox) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Returning true claims id 2 even though the item is dropped.
      ShippingItem shipping = (ShippingItem) variable;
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
    synchronized(this) {
      // Clearing the flags is all a pass does, so hasPendingBindings returns false after the first
      // scheduled run.
      dirtyFlags = 0L;
    }
  }
}
