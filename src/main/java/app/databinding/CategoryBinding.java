/*
 * Binds a product category to a single image view. setVariable stores the category and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings consumes the flags and loads the category's image.
 * The view constructor maps the layout, clears its tags and schedules the first full bind.
 */
package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

@SuppressWarnings({"unchecked","deprecation"})
public final class CategoryBinding extends CategoryItemBinding2 {
	
	// Starts at 0. Bit 1 marks a new category and 2 the full refresh from invalidateAll().
	public long dirtyFlags;
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		if (2 == variableId) {
			mCategory = (ProductModel.Category) variable;
			synchronized (this) {
				dirtyFlags |= 1;
			}
			notifyPropertyChanged(2);
			requestRebind();
			return true;
		}
		return false;
	}
	
	@Override
	public final void executeBindings() {
		// The flags are copied and cleared under the lock, so a setVariable that arrives mid-bind
		// sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ProductModel.Category category = mCategory;
		String cover = null;
		if ((dirtyFlags & 0x3L) != 0) { 
			if (category != null) { 
				cover = category.getImage();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) { 
			// A null category leaves cover null, and that null is still passed on with the 170 by
			// 65 size.
			ViewExtensionsKt.setResizedImageUri(this.image, cover, 170.0F, 65.0F, null);
		}
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = (0x2L);
		}
		requestRebind();
	}

	public CategoryBinding(final DataBindingComponent bindingComponent, final View root, final SimpleDraweeView image) {
		super(bindingComponent, root, image);
	}
	

  public CategoryBinding(View view) {
    // mapBindings fills two slots: 0 is the root layout and 1 the image.
    this(view, mapBindings(null, view, 2, null, null));
  }

  private CategoryBinding(View view, Object[] views) {
    this(null, view, (SimpleDraweeView) views[1]);
    SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
    // invalidateAll right below replaces this -1 with bit 2 alone.
    this.dirtyFlags = -1L;
    ((SimpleDraweeView) views[1]).setTag(null);
    ((RelativeLayout) views[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
