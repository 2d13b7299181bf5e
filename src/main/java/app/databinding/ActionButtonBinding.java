/*
 * Binds a layout that holds an action button, but it binds no data to it. The one-argument
 * constructor maps the view tree, hands slot 2 to the parent class as the button, clears the root
 * tag and calls invalidateAll(). invalidateAll() sets 0x2 and asks for a rebind, and
 * executeBindings() then only clears the flags. setVariable() accepts variable id 2 but stores
 * nothing, so no value reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.DonateItem;
import tw.com.cydatro.app.R;
import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ActionButtonBinding extends SingleButtonBinding {
  /**
   * Gives each layout id its slot in the array that mapBindings() fills. The constructor reads
   * slot 0 as the root RelativeLayout, which is not in this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.actionButton, 2);
  }

  public long mDirtyFlags;

  public ActionButtonBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final MaterialButton actionButton) {

    super(bindingComponent, root, actionButton);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      final DonateItem itemViewModel = (DonateItem) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind. This only clears pending bits, so hasPendingBindings() turns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings() pass, because
      // invalidateAll() leaves 0x2 set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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

    public ActionButtonBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ActionButtonBinding(View view, Object[] bindings) {
        this(null, view, (MaterialButton) bindings[2]);
        MaterialButton button2 = (MaterialButton) bindings[2];
        TextView text1 = (TextView) bindings[1];
        // Starts with every bit set. invalidateAll() below replaces it with 0x2 before any pass
        // runs.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
