package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Has no expressions; it accepts any variable and only tracks the bit set by t().
 */
public final class LinearContainerBinding extends LinearLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297335, 1);
    sViewsWithIds.put(2131297014, 2);
  }

  public long mDirtyFlags;

  public LinearContainerBinding(S.c_2 component, View root, LinearLayout layout) {
    super(component, root, layout);
  }

  /**
   * Always true, so no variable id is reported as unknown; the value is ignored.
   */
  @Override
  public final boolean D(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void p() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    y();
  }
}
