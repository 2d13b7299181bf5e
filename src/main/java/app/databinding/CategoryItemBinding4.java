/*
 * Shows a category's name in a TextView and attaches a click action to it, built from the
 * category's parent, id and filter numbers formatted through a string resource. setVariable() and
 * invalidateAll() set bits, and executeBindings() clears them and writes the name and click action
 * when either low bit was set. The view constructor maps a single slot, cast to TextView, which
 * becomes the name text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a category name and a click action. dirtyFlags starts at 0, so nothing is pending until
 * invalidateAll() or setVariable() sets a bit.
 */
public final class CategoryItemBinding4 extends CategoryBinding2  {
  /**
   * Bit 0x1 marks a new category and 0x2 a full rebind; access is under synchronized(this).
   */
  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Only id 2 is accepted, and it adds bit 0x1 for the next executeBindings().
      mCategory = (ProductModel.Category) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock keeps a concurrent setVariable() from being lost; its
      // bit triggers another rebind.
      this.dirtyFlags = 0L;
    }
    ProductModel.Category category = mCategory;
    long categoryDirty = dirtyFlags & 0x3L;
    String categoryName;
    String categoryTag;

    if (categoryDirty != 0) {
        int categoryParent;
        int categoryId;
        int categoryFilter;
        if (category != null) {
            categoryParent = category.getParent();
            categoryName = category.getName();
            categoryId = category.getId();
            categoryFilter = category.getFilter();
        } else {
            categoryName = null;
            categoryParent = 0;
            categoryId = 0;
            categoryFilter = 0;
        }
        // A null category turns all three numbers into 0, so the click tag is the resource
        // formatted with 0, 0, 0 rather than null.
        categoryTag = nameText.getResources()
                .getString(2131952274, Integer.valueOf(categoryParent), Integer.valueOf(categoryId), Integer.valueOf(categoryFilter));
    } else {
        categoryTag = null;
        categoryName = null;
    }
    if (categoryDirty != 0) {
        TextViewBindingAdapter.setText(this.nameText, categoryName);
        ViewExtensionsKt.setClickAction(this.nameText, categoryTag, null, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs, so 0x1 is replaced; both bits are inside the 0x3 mask the
          // pass checks.
          dirtyFlags = 0x2L;
      }

      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields exist, so field changes never cause a rebind.
      return false;
  }

  public CategoryItemBinding4(DataBindingComponent bindingComponent, View root, TextView nameText) {
    super(bindingComponent, root, nameText);
  }

    public CategoryItemBinding4(View view) {
        // One slot, holding the layout's only bound view.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private CategoryItemBinding4(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[0]);
        // All bits stay set until invalidateAll() narrows the value to 0x2.
        this.dirtyFlags = -1L;
        ((TextView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
