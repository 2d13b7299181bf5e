/*
 * Data binding for a layout made of a single MaterialRadioButton. It accepts a category variable
 * under id 2 but writes nothing, so executeBindings() only clears the pending flags. The view
 * constructor maps one slot, clears the button's tag, records the root and calls invalidateAll()
 * to mark a rebind pending.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;

public final class CategoryItemBinding3 extends RadioItemBindingBase {
  /**
   * Starts at 0; invalidateAll() sets bit 2 and executeBindings() clears it without touching any view.
   */
  public long mDirtyFlags;

  public CategoryItemBinding3(DataBindingComponent _bindingComponent, View root,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, root, radioButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Id 2 must carry a ProductModel.Category or null, otherwise the cast throws
    // ClassCastException; any other id returns false.
    if (2 == variableId) {
      ProductModel.Category category = (ProductModel.Category) variable;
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
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

    public CategoryItemBinding3(View view) {
        // One slot and no id table: bindings[0] is the root, which is the radio button itself.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private CategoryItemBinding3(View view, Object[] bindings) {
        this(null, view, (MaterialRadioButton) bindings[0]);
        this.mDirtyFlags = -1L;
        ((MaterialRadioButton) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
