/*
 * Abstract base for a product row layout that holds the image, seven text or button views and the
 * ProductItem variable. It passes zero observable local fields to the base class, so nothing here
 * observes data changes. ProductItemBinding6 supplies the views from its mapped array and binds
 * mItem into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.repositories.models.ProductItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProductItemBinding extends ViewDataBinding {
	
	/**
	 * Set through the subclass's setVariable; it stays null until then.
	 */
	public ProductItem mItem;
	
	public BaseProductItemBinding(final DataBindingComponent bindingComponent, 
			final View view, final SimpleDraweeView image, 
			final TextView title, final TextView price, final TextView count, 
			final TextView salePrice, final TextView standard, final TextView subtotal, 
			final MaterialButton actionButton) {
		super(bindingComponent, view, 0);
		this.image = image;
		this.title = title;
		this.price = price;
		this.count = count;
		this.salePrice = salePrice;
		this.standard = standard;
		this.subtotal = subtotal;
		this.actionButton = actionButton;
	}

	public final SimpleDraweeView image;
	public final TextView title;
	public final TextView price;
	public final TextView count;
	public final TextView salePrice;
	public final TextView standard;
	public final TextView subtotal;
	public final MaterialButton actionButton;
}
