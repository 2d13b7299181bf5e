package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with one text view and no variables. D accepts every id and reports it as set, so
 * callers never see a rejection.
 */
public final class SimpleTextBinding extends S.j_2 {

  @NonNull
  public final TextView textView;

  public long mDirtyFlags;

  public SimpleTextBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final TextView textView) {
    super(0, root, bindingComponent);
    this.textView = textView;
  }

  @Override
  public final boolean D(int variableId, @Nullable Object variable) {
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
      // 0x1 is the only bit in use. p() clears it without touching the text view.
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
