package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding3 extends ListBindingBase2  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so all bits are pending until t() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131297128, 1);
    sViewsWithIds.put(2131296883, 2);
  }

  public ListBinding3(View root) {
    // The 3 is one more than the highest slot read from bindings (2).
    this(root, S.j_2.v(root, 3, null, sViewsWithIds));
  }

  // The bound views are looked up once and handed in here.
  private ListBinding3(View root, Object[] bindings) {
    // Slot 2 is the title text and slot 1 the list, matching the superclass parameter order.
    super(null, root, (TextView) bindings[2], (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    C(root);
    t();
  }

  @Override
  public final void t() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    y();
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
      mDirtyFlags = 0L;
    }
  }
}
