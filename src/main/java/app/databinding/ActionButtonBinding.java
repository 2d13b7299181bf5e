package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.DonateItem;
import tw.com.cydatro.app.R;

public final class ActionButtonBinding extends SingleButtonBinding {
  /**
   * Ids 1 and 2 index the bindings array. This class gets its button through the constructor and
   * binds no view itself.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.actionButton, 2);
  }

  public long mDirtyFlags;

  public ActionButtonBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final MaterialButton actionButton) {

    super(bindingComponent, root, actionButton);
  }

  @Override
  public final boolean D(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for id 2 and false for any other id. No dirty bit is set here, so a new value
    // causes no view update.
    if (2 == variableId) {
      final DonateItem itemViewModel = (DonateItem) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void p() {
    // There is nothing to bind. This only clears pending bits, so s() turns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    y();
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
