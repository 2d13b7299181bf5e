package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.R;

public final class TextCardBinding extends BaseTextBinding {
  /**
   * Ids 1 and 2 index the bindings array. The text view itself arrives through the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.background, 2);
  }

  public long mDirtyFlags;

  public TextCardBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final TextView textView) {

    super(bindingComponent, root, textView);
  }

  @Override
  public final boolean D(int variableId, @Nullable Object variable) {
    // Accepts any variable id and reports it as set, without storing it or marking anything dirty.
    boolean variableSet = true;
    return variableSet;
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
