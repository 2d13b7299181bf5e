package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public final class CartEmptyBinding extends BaseBinding2  {
  /**
   * Maps view ids to binding slots 1 and 2; slot 0 is read separately as the RelativeLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public final TextView title;

  static {
    sViewsWithIds.put(2131297386, 1);
    sViewsWithIds.put(2131297127, 2);
  }

  public CartEmptyBinding(View root) {
    // The 3 passed here is one more than the highest slot read from bindings below (2).
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // The bound views are looked up once and handed in here.
  private CartEmptyBinding(View root, Object[] bindings) {
    super(0, root, null);
    RecyclerView recyclerView = (RecyclerView) bindings[2];
    title = (TextView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // Cleared under the same lock that invalidateAll() and hasPendingBindings() use.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
