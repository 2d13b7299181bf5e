package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

/**
 * Abstract holder for an offer-note row, with a discount text and a name text bound from
 * mOfferNote.
 */
public abstract class OfferNoteItemBinding extends S.j_2 {
	
	public OrderDetailModel.OfferNote mOfferNote;
	
	public OfferNoteItemBinding(final S.c_2 bindingComponent, 
			final View view, final TextView discount, 
			final TextView name) {
		super(0, view, bindingComponent);
		this.discount = discount;
		this.name = name;
	}

	public final TextView discount;
	public final TextView name;
}
