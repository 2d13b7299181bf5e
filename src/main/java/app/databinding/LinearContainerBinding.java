package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Has no expressions; it accepts any variable and only tracks the bit set by invalidateAll().
 */
public final class LinearContainerBinding extends LinearLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297335, 1);
    sViewsWithIds.put(2131297014, 2);
  }

  public long mDirtyFlags;

  public LinearContainerBinding(DataBindingComponent component, View root, LinearLayout layout) {
    super(component, root, layout);
  }

  /**
   * Always true, so no variable id is reported as unknown; the value is ignored.
   */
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    public LinearContainerBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private LinearContainerBinding(View view, Object[] bindings) {
        // The count passed to ViewDataBinding.v is always one more than the highest index read from
        // the result. Here that is 3 for indices 0 to 2. If a layout edit adds an index
        // without raising the count, the read goes past the end of the array.
        // Each element is cast to the view type the layout is expected to have at that
        // index. If the layout changes the view type there, a ClassCastException is thrown
        // here, not a tag error.
        this(null, view, (LinearLayout) bindings[0]);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        ViewPager2 pager2 = (ViewPager2) bindings[2];
        com.google.android.material.tabs.TabLayout tabs1 = (com.google.android.material.tabs.TabLayout) bindings[1];
        // -1L sets all 64 bits of the flag word. Every inline construction in this method
        // sets it before calling invalidateAll().
        this.mDirtyFlags = -1L;
        ((LinearLayout) this.layoutView).setTag(null);
        // In these inline blocks the order is fixed: construct, set dirtyFlags, clear
        // tags, then setRootTag(view) or the keyed setTag, and invalidateAll() last.
        setRootTag(view);
        invalidateAll();
    }
}
