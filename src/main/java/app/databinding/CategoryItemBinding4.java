package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Binds a category name and a click action. dirtyFlags starts at 0, so nothing is pending until
 * t() or D() sets a bit.
 */
public final class CategoryItemBinding4 extends CategoryBinding2  {
  public long dirtyFlags;

  @Override
  public final boolean D(int variableId, Object variable) {
    if (2 == variableId) {
      // Only id 2 is accepted, and it adds bit 0x1 for the next p().
      mCategory = (ProductModel.Category) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      n(2);
      y();
      return true;
    }
    return false;
  }

  @Override
  public final void p() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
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
            // A null category gives a null name and a tag formatted as parent 0, id 0, filter 0.
            categoryName = null;
            categoryParent = 0;
            categoryId = 0;
            categoryFilter = 0;
        }
        // The format arguments are parent, id and filter, in that order.
        categoryTag = nameText.getResources()
                .getString(2131952274, Integer.valueOf(categoryParent), Integer.valueOf(categoryId), Integer.valueOf(categoryFilter));
    } else {
        categoryTag = null;
        categoryName = null;
    }
    if (categoryDirty != 0) {
        m1.a_2.g(this.nameText, categoryName);
        // The click action goes on the same view that shows the name.
        ViewExtensionsKt.setClickAction(this.nameText, categoryTag, null, null, null);
    }
  }

  @Override
  public final boolean s() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void t() {
      synchronized(this) {
          dirtyFlags = 0x2L;
      }

      y();
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
      return false;
  }

  public CategoryItemBinding4(S.c_2 bindingComponent, View root, TextView nameText) {
    super(bindingComponent, root, nameText);
  }
}
