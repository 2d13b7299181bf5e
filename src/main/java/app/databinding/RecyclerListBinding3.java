package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pickup2.ClickListener;
import app.voucher.VoucherViewModel;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

/**
 * Has no bound expressions: both accepted variables are ignored, and executeBindings() only clears the dirty
 * flags.
 */
public final class RecyclerListBinding3 extends RecyclerListBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297128, 1);
  }

  public long mDirtyFlags;

  public RecyclerListBinding3(DataBindingComponent bindingComponent, View root, RecyclerView list) {
    super(bindingComponent, root, list);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      // accepted but not bound by this layout
      ClickListener state = (ClickListener) variable;
      return true;
    }
    if (4 == variableId) {
      // accepted but not bound by this layout
      VoucherViewModel itemState = (VoucherViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is nothing to write to views; clearing the flags makes hasPendingBindings() report no pending work.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit ever set here, and the next executeBindings() clears it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    public RecyclerListBinding3(View view) {
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding3(View view, Object[] bindings) {
        // The count must cover every slot read below. Here it is 2, for indices 0 and 1.
        // Slot 1 is the list and slot 0 is the root FrameLayout. The root's tag is cleared only
        // after the string check above has passed.
        this(null, view, (RecyclerView) bindings[1]);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        // -1L has all 64 bits set, so every flag starts out set.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
