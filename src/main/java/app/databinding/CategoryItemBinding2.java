package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Abstract holder for a category tile, with one image bound from mCategory.
 */
public abstract class CategoryItemBinding2 extends S.j_2 {
	
	public ProductModel.Category mCategory;
	
	public CategoryItemBinding2(final S.c_2 bindingComponent, 
			final View view, final SimpleDraweeView image) {
		super(0, view, bindingComponent);
		this.image = image;
	}

	public final SimpleDraweeView image;
}
