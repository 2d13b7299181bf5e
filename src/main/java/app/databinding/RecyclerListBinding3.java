package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listing.ListState;
import app.voucher.LinearItemState;

/**
 * Has no bound expressions: both accepted variables are ignored, and p() only clears the dirty
 * flags.
 */
public final class RecyclerListBinding3 extends RecyclerListBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297128, 1);
  }

  public long mDirtyFlags;

  public RecyclerListBinding3(S.c_2 bindingComponent, View root, RecyclerView list) {
    super(bindingComponent, root, list);
  }

  @Override
  public final boolean D(int variableId, Object variable) {
    if (1 == variableId) {
      // accepted but not bound by this layout
      ListState state = (ListState) variable;
      return true;
    }
    if (4 == variableId) {
      // accepted but not bound by this layout
      LinearItemState itemState = (LinearItemState) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * There is nothing to write to views; clearing the flags makes s() report no pending work.
   */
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
      // 0x4 is the only bit ever set here, and the next p() clears it.
      mDirtyFlags = 0x4L;
    }
    y();
  }
}
