package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.recycler.RecyclerView;

/**
 * Binds a layout that has no variables. Its only dirty bit, 0x1, marks a full rebind.
 */
public final class CardListItemBinding extends ListHeaderBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297386, 1);
    sViewsWithIds.put(2131297127, 2);
  }

  public long mDirtyFlags = -1L;

  public CardListItemBinding(View root) {
    this(root, S.j_2.v(root, 3, null, sViewsWithIds));
  }

  private CardListItemBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    C(root);
    t();
  }

  @Override
  public final void t() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    y();
  }

  @Override
  public final boolean s() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // this layout binds no variables, so every variable is accepted as handled
  @Override
  public final boolean D(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
      return false;
  }

  @Override
  public final void p() {
    // p() only clears the flags, since no view depends on a variable. After that, s() reports
    // false until t() runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
