package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;

import app.ui.binding.CommonBindingAdapters;

@SuppressWarnings({"unchecked","deprecation"})
public final class CategoryBinding extends CategoryItemBinding2 {
	
	// Starts at 0. Bit 1 marks a new category and 2 the full refresh from t().
	public long dirtyFlags;
	
	@Override
	public final boolean D(final int variableId, final Object variable) {
		// Only variable 2 is accepted. It is stored and marks bit 1, and other ids return false.
		if (2 == variableId) {
			mCategory = (ProductModel.Category) variable;
			synchronized (this) {
				dirtyFlags |= 1;
			}
			n(2);
			y();
			return true;
		}
		return false;
	}
	
	@Override
	public final void p() {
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
			// A null category passes a null image.
			CommonBindingAdapters.setResizedImageUri(this.image, cover, 170.0F, 65.0F, null);
		}
	}
	
	@Override
	public final boolean w(final int localFieldId, final int fieldId, final Object object) {
		return false;
	}
	
	@Override
	public final boolean s() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void t() {
		synchronized (this) {
			dirtyFlags = (0x2L);
		}
		y();
	}

	public CategoryBinding(final S.c_2 bindingComponent, final View root, final SimpleDraweeView image) {
		super(bindingComponent, root, image);
	}
	
}
