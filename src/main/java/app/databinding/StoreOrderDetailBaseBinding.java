/*
 * Abstract base for an order detail row that holds an InfoOrderItem variable and two TextViews for
 * a subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.checkout.view.InfoOrderItem;

public abstract class StoreOrderDetailBaseBinding extends ViewDataBinding {
	public InfoOrderItem item;
	public final TextView titleView;
	public final TextView valueView;
	public StoreOrderDetailBaseBinding(DataBindingComponent component, View view, TextView titleView, TextView valueView)
	{
		// Zero observable local fields; changes come from setVariable.
		super(component, view, 0);
		this.titleView = titleView;
		this.valueView = valueView;
	}
}
