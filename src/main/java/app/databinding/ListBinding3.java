/*
 * Data binding for a layout with a RecyclerView and a "more" TextView that binds no data.
 * setVariable() accepts every id, and executeBindings() only clears the pending flag. The view
 * constructor maps three slots, hands the text view (slot 2) and list (slot 1) to
 * ListBindingBase2, clears the root's tag and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public final class ListBinding3 extends ListBindingBase2  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so all bits are pending until invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Both child slots are found by view id; slot 0 is the tagged root LinearLayout.
    sViewsWithIds.put(2131297128, 1);
    sViewsWithIds.put(2131296883, 2);
  }

  public ListBinding3(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // The bound views are looked up once and handed in here.
  private ListBinding3(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[2], (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
