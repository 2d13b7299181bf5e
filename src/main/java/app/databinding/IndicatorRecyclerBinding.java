/*
 * Maps a linear layout that holds a recycler view and a page indicator, and runs the data-binding
 * cycle with nothing to bind. The view constructor fills three slots, passes two of them to the
 * base, clears the root's tag and ends with invalidateAll(). setVariable() accepts every id and
 * value without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.dornelor.library.core.view.pager.indicator.CirclePageIndicator;
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

public final class IndicatorRecyclerBinding extends PagerIndicatorBinding {
  /**
   * Maps two view ids to slots 1 and 2, for views that have no binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297127, 1);
    sViewsWithIds.put(2131296763, 2);
  }

  public long mDirtyFlags;

  public IndicatorRecyclerBinding(DataBindingComponent component, View root, CirclePageIndicator indicator,
      HorizontalRecyclerView recyclerView) {
    super(component, root, indicator, recyclerView);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, so a caller gets no signal that the variable was ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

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
      // Only bit 0x1 is ever set, and executeBindings() clears it without touching views.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    public IndicatorRecyclerBinding(View view) {
        // Three slots cover indices 0 to 2.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private IndicatorRecyclerBinding(View view, Object[] bindings) {
        // Slot 2 is the indicator and slot 1 is the recycler view, and they are passed to the base
        // in that order.
        this(null, view, (CirclePageIndicator) bindings[2], (HorizontalRecyclerView) bindings[1]);
        CirclePageIndicator indicator2 = (CirclePageIndicator) bindings[2];
        HorizontalRecyclerView recycler1 = (HorizontalRecyclerView) bindings[1];
        // The invalidateAll() call below replaces this with 0x1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
