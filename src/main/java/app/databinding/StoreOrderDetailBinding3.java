/*
 * Binds an InfoOrderItem to a detail row, writing the order's sale id, formatted through a string
 * resource, into valueView. setVariable stores the item and sets bit 1, invalidateAll sets bit 2,
 * and executeBindings copies and clears the flags under the lock, then rebuilds the text when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.checkout.view.InfoOrderItem;
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

public final class StoreOrderDetailBinding3 extends StoreOrderDetailBaseBinding {
	public static final SparseIntArray viewIdToIndex;
	public long dirtyFlags = -1L;

	static {
		SparseIntArray localSparseIntArray = new SparseIntArray();
		viewIdToIndex = localSparseIntArray;
		// Two view ids map to slots 2 and 3; slots 0 and 1 are found through the layout's tags.
		localSparseIntArray.put(2131296799, 2);
		viewIdToIndex.put(2131296764, 3);
	}

	public StoreOrderDetailBinding3(View view) {
		// Four slots cover indexes 0 through 3.
		this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdToIndex));
	}

	private StoreOrderDetailBinding3(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[3],
				(TextView) bindings[1]);
		// Cast from its slot but not kept.
		View dividerView = (View) bindings[2];
		((ConstraintLayout) bindings[0]).setTag(null);
		valueView.setTag(null);
		setRootTag(view);
		requestRebind();
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Variable id 2 must be an InfoOrderItem; other ids return false.
		if (2 == i) {
			item = (InfoOrderItem) obj;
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
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		InfoOrderItem infoOrderItem = item;
		String text = null;
		if ((flags & 3) != 0) {
			StoreOrderDetailModel storeOrderDetailModel;
			if (infoOrderItem != null) {
				storeOrderDetailModel = infoOrderItem.order;
			} else {
				storeOrderDetailModel = null;
			}
			// If the item or its order is null, text stays null and is still passed to the format
			// call.
			if (storeOrderDetailModel != null)
				text = storeOrderDetailModel.getSaleId();
			// The resource string is always produced when bits 1 or 2 are set, so valueView never
			// receives the raw sale id.
			text = valueView.getResources().getString(2131952174, text);
		}
		if ((flags & 3) != 0) {
			TextViewBindingAdapter.setText(valueView, text);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 alone passes the mask-3 check.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
