/*
 * Binds a layout whose only view is a text view and sets no data on it. The one-argument
 * constructor maps one slot with no id table, so the root itself is the text view. It clears that
 * view's tag, sets every flag bit and calls invalidateAll(), after which executeBindings() only
 * clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  public long mDirtyFlags;

  public SimpleTextBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, and nothing is stored or flagged.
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
      // 0x1 is the only bit in use. executeBindings() clears it without touching the text view.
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

    public SimpleTextBinding(View view) {
        // One slot and no id table, so slot 0 is the root, which is also the text view.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private SimpleTextBinding(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[0]);
        // All bits first, then invalidateAll() below narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
