/*
 * Abstract base for a home task card binding: it holds the bound HomeModel.Task and five views
 * (three text views, a Group and a SimpleDraweeView) that subclasses fill from the task in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;

public abstract class HomeTaskBaseBinding extends ViewDataBinding {
	public HomeModel.Task task;
	public final TextView titleView;
	public final SimpleDraweeView imageView;
	public final Group group;
	public final TextView subtitleView;
	public final TextView pointView;
	public HomeTaskBaseBinding(DataBindingComponent component, View view, TextView titleView, TextView subtitleView, TextView pointView, Group group, SimpleDraweeView imageView)
	{
		// Passes zero observable local fields, so subclasses react only to setVariable and
		// invalidateAll.
		super(component, view, 0);
		this.titleView = titleView;
		this.imageView = imageView;
		this.group = group;
		this.subtitleView = subtitleView;
		this.pointView = pointView;
	}
}
