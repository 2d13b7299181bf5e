package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentBinding extends CartSummaryBindingBase {
  /**
   * Thirteen resource ids mapped to slots 1 to 13. This class binds none of those views itself.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297285, 1);
    sViewsWithIds.put(2131297003, 2);
    sViewsWithIds.put(2131297002, 3);
    sViewsWithIds.put(2131296482, 4);
    sViewsWithIds.put(2131297415, 5);
    sViewsWithIds.put(2131297418, 6);
    sViewsWithIds.put(2131297034, 7);
    sViewsWithIds.put(2131297035, 8);
    sViewsWithIds.put(2131297037, 9);
    sViewsWithIds.put(2131297038, 10);
    sViewsWithIds.put(2131297032, 11);
    sViewsWithIds.put(2131297041, 12);
    sViewsWithIds.put(2131296491, 13);
  }

  public long mDirtyFlags;

  /**
   * Passes the field count and binding component up unchanged.
   */
  public ContentBinding(int localFieldCount, @NonNull final View root,
      Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }

  @Override
  public final boolean D(int variableId, @Nullable Object variable) {
    // Accepts any id and reports it as set. Nothing is stored or marked dirty, so p() only clears
    // 0x1.
    boolean variableSet = true;
    return variableSet;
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    y();
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
