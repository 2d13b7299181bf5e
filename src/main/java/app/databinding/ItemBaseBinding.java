/*
 * Abstract base for a two-text row binding that holds an OfferNoteItem variable and the title and
 * value TextViews for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.checkout.view.OfferNoteItem;

public abstract class ItemBaseBinding extends ViewDataBinding {
	public OfferNoteItem item;
	public final TextView titleView;
	public final TextView valueView;
	public ItemBaseBinding(DataBindingComponent component, View view, TextView titleView, TextView valueView)
	{
		// Zero observable local fields, so updates come only from setVariable.
		super(component, view, 0);
		this.titleView = titleView;
		this.valueView = valueView;
	}
}
