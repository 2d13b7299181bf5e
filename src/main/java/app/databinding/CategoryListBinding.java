/*
 * Holds a layout whose only bound view is a horizontal list, passed to HorizontalListBindingBase.
 * It declares no variables, so setVariable() accepts any id and does nothing. mDirtyFlags is the
 * only state: the constructor and invalidateAll() set bit 0 and request a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

public final class CategoryListBinding extends HorizontalListBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Zero until the constructor sets -1. Reads and writes in hasPendingBindings(), invalidateAll()
   * and executeBindings() lock on this.
   */
  public long mDirtyFlags;

  static {
    // Puts the list in slot 1 of a two-slot array whose slot 0 is the root FrameLayout.
    sViewsWithIds.put(2131297128, 1);
  }

  public CategoryListBinding(final DataBindingComponent bindingComponent, final View view,
      final HorizontalRecyclerView listView) {
    super(bindingComponent, view, listView);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No view is bound here. This only clears the pending flags, so hasPendingBindings() returns false until invalidateAll() sets
   * bit 0 again.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }

    public CategoryListBinding(View view) {
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private CategoryListBinding(View view, Object[] bindings) {
        this(null, view, (HorizontalRecyclerView) bindings[1]);
        HorizontalRecyclerView recycler1 = (HorizontalRecyclerView) bindings[1];
        // Set before invalidateAll(), which narrows -1 down to bit 0.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
