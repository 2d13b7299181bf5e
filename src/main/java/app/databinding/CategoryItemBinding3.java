package app.databinding;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import tw.com.cydatro.app.repositories.models.ProductModel;

public final class CategoryItemBinding3 extends RadioItemBindingBase {
  /**
   * Starts at 0; t() sets bit 2 and p() clears it without touching any view.
   */
  public long mDirtyFlags;

  public CategoryItemBinding3(S.c_2 _bindingComponent, View root,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, root, radioButton);
  }

  @Override
  public final void t() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    if (2 == variableId) {
      // Variable 2 must be a ProductModel.Category or the cast throws; the value is then dropped.
      ProductModel.Category category = (ProductModel.Category) variable;
      return true;
    }
    return false;
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void p() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
