/*
 * Data binding for a FAQ detail layout that attaches a fixed deep-link click action to its button.
 * No variable is stored: setVariable() accepts any id, and executeBindings() acts only when
 * invalidateAll() has set bit 1. The view constructor maps eight slots and passes the button (slot
 * 1), title text (slot 6) and group (slot 7) to the base. It then clears the tags of the button
 * and the root and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FaqDetailBinding extends FaqItemBindingBase2  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, not -1, so executeBindings() does nothing until invalidateAll() has set bit 1.
   */
  public long mDirtyFlags;

  static {
    // Slots 2 to 7 are found by view id; slots 0 and 1 are the tagged root and button.
    sViewsWithIds.put(2131296770, 2);
    sViewsWithIds.put(2131296955, 3);
    sViewsWithIds.put(2131296951, 4);
    sViewsWithIds.put(2131296799, 5);
    sViewsWithIds.put(2131296479, 6);
    sViewsWithIds.put(2131296954, 7);
  }

  public FaqDetailBinding(DataBindingComponent _bindingComponent, View root, MaterialButton button,
      TextView titleText, Group group) {
    super(_bindingComponent, root, button, titleText, group);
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
    // Returns true for every id and value, so a caller never sees a variable rejected.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are copied and cleared under the lock, an invalidateAll() that races
      // with this pass sets bit 1 again and schedules another run.
      mDirtyFlags = 0L;
    }
    // Bit 1 is only set by invalidateAll(); the click action is attached on that full rebind and skipped
    // otherwise.
    if ((dirtyFlags & 1L) != 0L) {
      ViewExtensionsKt.setClickAction(this.button, "shopapp://faq_detail?id=43", null, null, null);
    }
  }

    public FaqDetailBinding(View view) {
        // Eight slots, 0 to 7, matching the highest index in the id table.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private FaqDetailBinding(View view, Object[] bindings) {
        this(null, view, (MaterialButton) bindings[1], (TextView) bindings[6], (Group) bindings[7]);
        MaterialButton button1 = (MaterialButton) bindings[1];
        TextView text6 = (TextView) bindings[6];
        TextView text2 = (TextView) bindings[2];
        View childView5 = (View) bindings[5];
        TextView text4 = (TextView) bindings[4];
        Group group7 = (Group) bindings[7];
        TextView text3 = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        ((MaterialButton) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
