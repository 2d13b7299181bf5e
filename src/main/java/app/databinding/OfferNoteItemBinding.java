/*
 * Abstract base that holds the discount and name text views and the offer note variable. It
 * reserves no observable local field slots, and OfferNoteBinding3 binds the note into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OfferNoteItemBinding extends ViewDataBinding {
	
	public OrderDetailModel.OfferNote mOfferNote;
	
	public OfferNoteItemBinding(final DataBindingComponent bindingComponent, 
			final View view, final TextView discount, 
			final TextView name) {
		super(bindingComponent, view, 0);
		this.discount = discount;
		this.name = name;
	}

	public final TextView discount;
	public final TextView name;
}
