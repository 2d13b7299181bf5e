/*
 * Binds one product line item to a row of image, name, price, quantity, sale price, standard and
 * subtotal, and gives the image and the name each a click action for the product. setVariable
 * stores the item and sets bit 1, invalidateAll sets bit 2, and executeBindings takes and clears
 * the flags under the lock before reading the item once and writing the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.repositories.models.ProductItem;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings({"unchecked","deprecation"})
public final class ProductItemBinding6 extends BaseProductItemBinding {
	
	// Maps one view id to slot 8 of the nine-slot array, the action button. Slots 1 to 7 hold the
	// image, title, standard, price, sale price, count and subtotal.
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(2131297470, 8);
	}
	
	// Bit 1 marks a new item and 2 the full refresh from invalidateAll(). Starts all set until the
	// constructor's invalidateAll() call.
	public long dirtyFlags = -1;

	public ProductItemBinding6(final View root) {
		this(root, mapBindings(null, root, 9, null, VIEW_IDS));
	}

	private ProductItemBinding6(final View root, final Object[] bindings) {
		super(null, root, (SimpleDraweeView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (MaterialButton) bindings[8]);
		image.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		title.setTag(null);
		price.setTag(null);
		count.setTag(null);
		salePrice.setTag(null);
		standard.setTag(null);
		subtotal.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		if (2 == variableId) {
			mItem = (ProductItem) variable;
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
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ProductItem item = mItem;
		int subtotal = 0;
		String quantity1 = null;
		String cover = null;
		String standard1 = null;
		int salePrice1 = 0;
		String name1 = null;
		int price1 = 0;
		String imageAction = null;
		int productId = 0;
		String titleAction = null;
		int quantity = 0;
		if ((dirtyFlags & 0x3L) != 0) { 
			// With a null item every number stays 0 and every string null, but the three format
			// strings are still built, from quantity 0 and product id 0.
			if (item != null) { 
				quantity = item.getQuantity();
				productId = item.getProductId();
				subtotal = item.getSubtotal();
				salePrice1 = item.getSalePrice();
				standard1 = item.getStandard();
				cover = item.getImage();
				name1 = item.getName();
				price1 = item.getPrice();
			}
			quantity1 = this.count.getResources().getString(2131952106, Integer.valueOf(quantity));
			// Image and title use the same format resource with the same product id, so both views
			// get the same action. For product id 42, both receive the resource formatted with 42.
			imageAction = this.image.getResources().getString(2131952273, Integer.valueOf(productId));
			titleAction = this.title.getResources().getString(2131952273, Integer.valueOf(productId));
		}
		if ((dirtyFlags & 0x3L) != 0) { 
			ViewExtensionsKt.setResizedImageUri(this.image, cover, 80.0F, 80.0F, null);
			ViewExtensionsKt.setClickAction(this.image, imageAction, null, null, null);
			TextViewBindingAdapter.setText(this.title, name1);
			ViewExtensionsKt.setClickAction(this.title, titleAction, null, null, null);
			// Price and subtotal go through appendCount with no suffix string. The sale price view
			// is handed both the sale price and the regular price.
			ViewExtensionsKt.appendCount(this.price, price1, (String) null);
			TextViewBindingAdapter.setText(this.count, quantity1);
			ViewExtensionsKt.setMismatchError(this.salePrice, salePrice1, price1);
			TextViewBindingAdapter.setText(this.standard, standard1);
			ViewExtensionsKt.appendCount(this.subtotal, subtotal, (String) null);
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
	
}
