/*
 * Binds one product specification row to its two text views. setVariable() with id 2 stores the
 * specification in the inherited field and sets 0x1, invalidateAll() sets 0x2, and either one
 * requests a rebind. executeBindings() takes and clears the flags under the lock. When either bit
 * is set, it writes the specification's value into label and its name into value, or null into
 * both when no specification is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpecificationItemBinding extends SpecificationBinding {
  /**
   * 0x1 marks a newly set specification and 0x2 a full invalidation. executeBindings() treats both
   * alike through the 0x3 mask.
   */
  public long mDirtyFlags;

  public SpecificationItemBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final TextView label, final TextView value) {
    super(bindingComponent, root, label, value);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      // Throws ClassCastException for a value of another type. A null is stored and leads to null
      // texts on the next pass.
      this.specification = (ProductModel.Specification) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String specificationValue = null;
    java.lang.String specificationName = null;
    // Read after the flags are cleared, so a specification set during this pass raises 0x1 again
    // and is picked up next time.
    ProductModel.Specification specification = this.specification;

    if ((dirtyFlags & 0x3L) != 0) {



        if (specification != null) {
          // read specification.value
          specificationValue = specification.getValue();
          // read specification.name
          specificationName = specification.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.label, specificationValue);
      TextViewBindingAdapter.setText(this.value, specificationName);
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
      // Assigned, not OR-ed, so a pending 0x1 is dropped. 0x2 alone still passes the 0x3 test in
      // executeBindings().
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

    public SpecificationItemBinding(View view) {
        // Three slots and no id table: slot 0 is the root, and slots 1 and 2 are the two text
        // views.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private SpecificationItemBinding(View view, Object[] views) {
        // Slot 2 becomes the base's label and slot 1 its value.
        this(null, view, (TextView) views[2], (TextView) views[1]);
        TextView textAt2 = (TextView) views[2];
        TextView textAt1 = (TextView) views[1];
        this.mDirtyFlags = -1L;
        ((TextView) views[2]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
