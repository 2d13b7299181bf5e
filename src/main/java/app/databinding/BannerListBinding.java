/*
 * Binds a layout that holds two RecyclerViews and a MaterialButton. The constructor takes the
 * views from the array mapBindings returns, hands both lists to DualRecyclerBinding and keeps the
 * button itself. Rebinding runs on dirtyFlags: invalidateAll sets the full-rebind bit and requests
 * a pass, and executeBindings snapshots and clears the bits, then gives the button a click action
 * built from a formatted string resource. setVariable sets no dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.banner.BannerState;
import app.menu.MenuViewModel;
import androidx.databinding.ViewDataBinding;

public final class BannerListBinding extends DualRecyclerBinding {

  /**
   * Each entry places a view found by its id, rather than by a binding tag, at a fixed slot of the
   * array mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Only bit 2 (full rebind) is used.
  public long dirtyFlags = -1L;

  public final MaterialButton scrollText;

  static {
    sViewsWithIds.put(2131297151, 2);
    sViewsWithIds.put(2131296539, 3);
    sViewsWithIds.put(2131296491, 4);
  }

  public BannerListBinding(View root) {
    // mapBindings returns 5 slots: slot 0 holds a ConstraintLayout, slot 1 the button, and the
    // id-mapped views land in slots 2 to 4.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private BannerListBinding(View view, Object[] bindings) {
    // Slot 3 is passed before slot 2, and the superclass takes them by position, so swapping the
    // indices swaps which list each of its fields holds.
    super(null, view, (RecyclerView) bindings[3], (RecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.scrollText = (MaterialButton) bindings[1];
    // Clears the tag mapBindings used to find the button now that the field holds it.
    this.scrollText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(view);
    // Replaces the initial -1 with the full-rebind bit, so the first pass sets the button's click
    // action.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The read takes the same lock the writers use, and any set bit, including the initial -1,
    // means a pass is due.
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This overwrites the flags rather than ORing them, so bit 2 is the only bit left;
      // requestRebind then asks the framework to schedule executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returning true for ids 1 and 4 marks them as handled, but the value is only cast, never
    // stored, and no dirty bit is set; a value of another type makes the cast throw
    // ClassCastException.
    if (1 == variableId) {
      BannerState banner = (BannerState) variable;
      return true;
    }
    if (4 == variableId) {
      MenuViewModel item = (MenuViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    Integer appendCount = 0;
    long dirtyFlags;
    // The flags are read and cleared in one locked step, so a bit set while binding runs starts a
    // later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Example: after invalidateAll the flags are 0x4, 0x4 & 0x4 is nonzero and the button is
    // bound; on a pass with flags 0 nothing happens.
    if ((dirtyFlags & 0x4L) != 0L) {
      View scrollText = this.scrollText;
      // appendCount is 0, so each of the three format arguments is 0.
      app.ui.ext.ViewExtensionsKt.setClickAction(scrollText,
          scrollText.getResources().getString(2131952274, appendCount, appendCount, appendCount), null, null, null);
    }
  }
}
