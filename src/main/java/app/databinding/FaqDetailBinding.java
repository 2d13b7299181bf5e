package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import app.ui.ext.ViewExtensionsKt;

public final class FaqDetailBinding extends FaqItemBindingBase2  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, not -1, so p() does nothing until t() has set bit 1.
   */
  public long mDirtyFlags;

  static {
    // Maps six view ids to slots 2 to 7.
    sViewsWithIds.put(2131296770, 2);
    sViewsWithIds.put(2131296955, 3);
    sViewsWithIds.put(2131296951, 4);
    sViewsWithIds.put(2131296799, 5);
    sViewsWithIds.put(2131296479, 6);
    sViewsWithIds.put(2131296954, 7);
  }

  public FaqDetailBinding(S.c_2 _bindingComponent, View root, MaterialButton button,
      TextView titleText, Group group) {
    super(_bindingComponent, root, button, titleText, group);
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Bit 1 is only set by t(); the click action is attached on that full rebind and skipped
    // otherwise.
    if ((dirtyFlags & 1L) != 0L) {
      ViewExtensionsKt.setClickAction(this.button, "shopapp://faq_detail?id=43", null, null, null);
    }
  }
}
