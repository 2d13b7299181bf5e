/*
 * Holds a text card layout and binds no data to it. The one-argument constructor maps three slots
 * from the two-id table and passes slot 2 to the base as its text view. It then clears the root
 * tag, sets every flag bit and calls invalidateAll(), which sets 0x1. executeBindings() only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.R;
import androidx.databinding.DataBindingComponent;

public final class TextCardBinding extends BaseTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.background, 2);
  }

  public long mDirtyFlags;

  public TextCardBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final TextView textView) {

    super(bindingComponent, root, textView);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id is reported as set, and nothing is stored or marked dirty.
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

  public TextCardBinding(View view) {
    // Three slots: the root at 0 and the two table ids at 1 and 2.
    this(view, mapBindings(null, view, 3, null, sViewsWithIds));
  }

  private TextCardBinding(View view, Object[] bindings) {
    // Slot 2 comes from the second table entry. The cast throws ClassCastException if that view is
    // not a TextView.
    this(null, view, (TextView) bindings[2]);
    TextView text2 = (TextView) bindings[2];
    TextView text1 = (TextView) bindings[1];
    // All bits first, then invalidateAll() narrows them to 0x1.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
