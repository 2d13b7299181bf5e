package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

import app.ui.ext.ViewExtensionsKt;

@SuppressWarnings({"unchecked","deprecation"})
public final class OfferNoteBinding3 extends OfferNoteItemBinding {
	
	// Starts at 0. Bit 1 marks a new offer note and 2 the full refresh from t().
	public long dirtyFlags;
	
	@Override
	public final boolean D(final int variableId, final Object variable) {
		if (2 == variableId) {
			mOfferNote = (OrderDetailModel.OfferNote) variable;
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
		final OrderDetailModel.OfferNote offerNote = mOfferNote;
		String name2 = null;
		int discount1 = 0;
		// With no offer note, the name stays null and the discount 0.
		if ((dirtyFlags & 0x3L) != 0) { 
			if (offerNote != null) { 
				name2 = offerNote.getName();
				discount1 = offerNote.getDiscount();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) { 
			// "-" is passed as the extra text with the discount count.
			ViewExtensionsKt.appendCount(this.discount, discount1, "-");
			m1.a_2.g(this.name, name2);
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

	public OfferNoteBinding3(final S.c_2 bindingComponent, final View root, final TextView discount, final TextView name) {
		super(bindingComponent, root, discount, name);
	}
	
}
