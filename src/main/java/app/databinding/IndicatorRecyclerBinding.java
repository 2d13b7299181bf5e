package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.dornelor.library.core.view.pager.indicator.CirclePageIndicator;
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

/**
 * Pairs a circle page indicator with a horizontal recycler; no variables are bound.
 */
public final class IndicatorRecyclerBinding extends PagerIndicatorBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297127, 1);
    sViewsWithIds.put(2131296763, 2);
  }

  public long mDirtyFlags;

  public IndicatorRecyclerBinding(S.c_2 component, View root, CirclePageIndicator indicator,
      HorizontalRecyclerView recyclerView) {
    super(component, root, indicator, recyclerView);
  }

  /**
   * Every variable id is reported as accepted and its value ignored, so an id meant for another
   * layout is never rejected.
   */
  @Override
  public final boolean D(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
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
      // Only bit 0x1 is ever set, and p() clears it without touching views.
      mDirtyFlags = 0x1L;
    }
    y();
  }
}
