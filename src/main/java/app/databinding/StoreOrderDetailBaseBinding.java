package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BaseBinding;
import androidx.databinding.core.BindingComponent;
import app.checkout.view.InfoOrderItem;

/**
 * Base for rows that show one InfoOrderItem as a title and value pair.
 */
public abstract class StoreOrderDetailBaseBinding extends BaseBinding {
	public InfoOrderItem item;
	public final TextView titleView;
	public final TextView valueView;
	public StoreOrderDetailBaseBinding(BindingComponent component, View view, TextView titleView, TextView valueView)
	{
		super(0, view, component);
		this.titleView = titleView;
		this.valueView = valueView;
	}
}
