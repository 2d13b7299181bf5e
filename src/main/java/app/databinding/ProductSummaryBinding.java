/*
 * Binds a summary row from a ProductGift view model, whose product supplies a name, a quantity and
 * a standard for three text views. setVariable stores the view model and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock, then reads
 * the product through the view model in a single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.text.TagTextView;

import app.checkout.view.ProductGift;
import tw.com.cydatro.app.repositories.models.ProductItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings({"unchecked","deprecation"})
public final class ProductSummaryBinding extends SummaryBinding {
	
	// Maps three view ids to slots 4, 5 and 6 of the seven-slot array that mapBindings fills. The
	// constructor casts them to a tag text view and two text views.
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(2131297336, 4);
		VIEW_IDS.put(2131297077, 5);
		VIEW_IDS.put(2131297317, 6);
	}
	
	// Bit 1 marks a new view model and 2 the full refresh from invalidateAll(). Starts all set until the
	// constructor's invalidateAll() call.
	public long dirtyFlags = -1;

	public ProductSummaryBinding(final View root) {
		this(root, mapBindings(null, root, 7, null, VIEW_IDS));
	}

	private ProductSummaryBinding(final View root, final Object[] bindings) {
		super(null, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
		final TextView countView = (TextView) bindings[5];
		final TextView valueView = (TextView) bindings[6];
		final TagTextView tagView = (TagTextView) bindings[4];
		((ConstraintLayout) bindings[0]).setTag(null);
		labelView.setTag(null);
		valueView.setTag(null);
		totalView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		if (2 == variableId) {
			mViewModel = (ProductGift) variable;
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
		final ProductGift viewModel = mViewModel;
		ProductItem item = null;
		String quantityText = null;
		String standard = null;
		String name = null;
		int quantity = 0;
		if ((dirtyFlags & 0x3L) != 0) { 
			// A null view model or a null product leaves name and standard null and quantity 0.
			// The quantity text is still formatted, from 0.
			if (viewModel != null) { 
				item = viewModel.getProduct();
			}
			if (item != null) { 
				standard = item.getStandard();
				name = item.getName();
				quantity = item.getQuantity();
			}
			// Uses the same format resource as the count in ProductItemBinding6, so a quantity of
			// 3 gives the same text in both.
			quantityText = this.valueView.getResources().getString(2131952106, Integer.valueOf(quantity));
		}
		if ((dirtyFlags & 0x3L) != 0) { 
			TextViewBindingAdapter.setText(this.labelView, name);
			// valueView receives the quantity text and totalView the standard.
			TextViewBindingAdapter.setText(this.valueView, quantityText);
			TextViewBindingAdapter.setText(this.totalView, standard);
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
