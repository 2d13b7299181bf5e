package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

public final class CategoryListBinding extends HorizontalListBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131297128, 1);
  }

  public CategoryListBinding(final S.c_2 bindingComponent, final View view,
      final HorizontalRecyclerView listView) {
    super(bindingComponent, view, listView);
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    return true;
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

  /**
   * Bit 0 is the only flag this binding uses.
   */
  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    y();
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * No view is bound here. This only clears the pending flags, so s() returns false until t() sets
   * bit 0 again.
   */
  @Override
  public final void p() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }
}
