/*
 * Binds a layout made of a root ConstraintLayout, a TextView and a RecyclerView to the
 * ListHeaderBinding fields. It has no data variables, so its dirty flags only record whether a
 * first pass is still pending. The constructor maps the views, clears the root tag and calls
 * invalidateAll(), which sets 0x1 and schedules a rebind. executeBindings() then zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.recycler.RecyclerView;
import androidx.databinding.ViewDataBinding;

public final class CardListItemBinding extends ListHeaderBinding {
  /**
   * Maps IDs of views that are not found by binding tag to their slots in the bindings array. The
   * private constructor casts slot 1 to TextView and slot 2 to RecyclerView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297386, 1);
    sViewsWithIds.put(2131297127, 2);
  }

  public long mDirtyFlags = -1L;

  public CardListItemBinding(View root) {
    // The array has 3 slots: slot 0 is the root, and slots 1 and 2 come from sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private CardListItemBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // this layout binds no variables, so every variable is accepted as handled
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is observed, so no change ever marks this binding dirty.
      return false;
  }

  @Override
  public final void executeBindings() {
    // executeBindings() only clears the flags, since no view depends on a variable. After that, hasPendingBindings() reports
    // false until invalidateAll() runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
