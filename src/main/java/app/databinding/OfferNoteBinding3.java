/*
 * Binds an order's offer note, its name and its discount, to two text views. setVariable stores
 * the note and sets bit 1, invalidateAll sets bit 2, and executeBindings clears the flags under
 * the lock and writes both values when either bit was set.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings({"unchecked","deprecation"})
public final class OfferNoteBinding3 extends OfferNoteItemBinding {
	
	// Starts at 0. Bit 1 marks a new offer note and 2 the full refresh from invalidateAll().
	public long dirtyFlags;
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		if (2 == variableId) {
			mOfferNote = (OrderDetailModel.OfferNote) variable;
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
		final OrderDetailModel.OfferNote offerNote = mOfferNote;
		String name2 = null;
		int discount1 = 0;
		// A null note leaves the name null and the discount 0, and both are still written, so the
		// name text is replaced with null.
		if ((dirtyFlags & 0x3L) != 0) { 
			if (offerNote != null) { 
				name2 = offerNote.getName();
				discount1 = offerNote.getDiscount();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) { 
			// The discount goes to appendCount together with the "-" string, while the name is set
			// directly on its text view.
			ViewExtensionsKt.appendCount(this.discount, discount1, "-");
			TextViewBindingAdapter.setText(this.name, name2);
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

	public OfferNoteBinding3(final DataBindingComponent bindingComponent, final View root, final TextView discount, final TextView name) {
		super(bindingComponent, root, discount, name);
	}
	

  public OfferNoteBinding3(View view) {
    // mapBindings fills three slots: 0 the root layout, 1 the name and 2 the discount.
    this(view, mapBindings(null, view, 3, null, null));
  }

  private OfferNoteBinding3(View view, Object[] bindings) {
    this(null, view, (TextView) bindings[2], (TextView) bindings[1]);
    TextView text2 = (TextView) bindings[2];
    TextView text1 = (TextView) bindings[1];
    // invalidateAll below replaces this -1 with bit 2, the full-refresh bit.
    this.dirtyFlags = -1L;
    this.discount.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.name.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
