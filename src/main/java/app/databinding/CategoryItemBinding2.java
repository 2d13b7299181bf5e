/*
 * Abstract base that holds one image view and the category variable for a category item layout. It
 * reserves no observable local field slots, and CategoryBinding does the binding.
 */
package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
	
	public ProductModel.Category mCategory;
	
	public CategoryItemBinding2(final DataBindingComponent bindingComponent, 
			final View view, final SimpleDraweeView image) {
		super(bindingComponent, view, 0);
		this.image = image;
	}

	public final SimpleDraweeView image;
}
