package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Binds one ProductModel.Specification to two text views. Dirty bits: 0x1 after a specification is
 * set, 0x2 after a full invalidation. It starts at 0, so nothing is pending until one of these
 * happens.
 */
public final class SpecificationItemBinding extends SpecificationBinding {
  public long mDirtyFlags;

  public SpecificationItemBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final TextView label, final TextView value) {
    super(bindingComponent, root, label, value);
  }

  @Override
  public final boolean D(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      mSpecification = (ProductModel.Specification) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      n(2);
      y();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void p() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String specificationValue = null;
    java.lang.String specificationName = null;
    ProductModel.Specification specification = mSpecification;

    // Either bit triggers a rebind. A null specification leaves both strings null, and those nulls
    // are passed to the views as they are.
    if ((dirtyFlags & 0x3L) != 0) {



        if (specification != null) {
          // read specification.value
          specificationValue = specification.getValue();
          // read specification.name
          specificationName = specification.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      m1.a_2.g(this.label, specificationValue);
      m1.a_2.g(this.value, specificationName);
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
      // Assigned, not OR-ed, so a pending 0x1 is dropped. 0x2 alone still passes the 0x3 test in
      // p().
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
