/*
 * Holds a constraint layout with twelve text views and one button, found through a fixed id table,
 * and binds no data to them. The one-argument constructor maps fourteen slots, sets every flag
 * bit, clears the root tag and calls invalidateAll(). invalidateAll() sets 0x1 and asks for a
 * rebind, and the next executeBindings() clears the flags without touching any view. The mapped
 * views are cast into locals and then dropped, so the casts only check each slot's type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;

public final class ContentBinding extends ViewDataBinding {
  /**
   * Assigns slots 1 to 13 to view ids. Slot 0 is left for the root, which the constructor reads as
   * a ConstraintLayout.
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
   * localFieldCount is passed straight through. The mapping constructor passes 0, so no fields are
   * observed.
   */
  public ContentBinding(int localFieldCount, @NonNull final View root,
      Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and reports it as set. Nothing is stored or marked dirty, so executeBindings() only clears
    // 0x1.
    boolean variableSet = true;
    return variableSet;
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

    public ContentBinding(View view) {
        // Fourteen slots: the root plus the thirteen ids in the table.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private ContentBinding(View view, Object[] mapBindings) {
        this(0, view, null);
        // Each cast throws ClassCastException if the layout holds a different view type in that
        // slot.
        TextView textView4 = (TextView) mapBindings[4];
        MaterialButton materialButton13 = (MaterialButton) mapBindings[13];
        TextView textView3 = (TextView) mapBindings[3];
        TextView textView2 = (TextView) mapBindings[2];
        TextView textView11 = (TextView) mapBindings[11];
        TextView textView7 = (TextView) mapBindings[7];
        TextView textView8 = (TextView) mapBindings[8];
        TextView textView9 = (TextView) mapBindings[9];
        TextView textView10 = (TextView) mapBindings[10];
        TextView textView12 = (TextView) mapBindings[12];
        TextView textView1 = (TextView) mapBindings[1];
        TextView textView5 = (TextView) mapBindings[5];
        TextView textView6 = (TextView) mapBindings[6];
        // Set before invalidateAll(), which narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
