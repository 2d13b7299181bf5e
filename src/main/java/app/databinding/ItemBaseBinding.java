package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BaseBinding;
import androidx.databinding.core.BindingComponent;
import app.checkout.view.OfferNoteItem;

/**
 * Base for title and value rows bound to an OfferNoteItem; titleView is passed before valueView.
 */
public abstract class ItemBaseBinding extends BaseBinding {
	public OfferNoteItem item;
	public final TextView titleView;
	public final TextView valueView;
	public ItemBaseBinding(BindingComponent component, View view, TextView titleView, TextView valueView)
	{
		super(0, view, component);
		this.titleView = titleView;
		this.valueView = valueView;
	}
}
