package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import net.dornelor.library.core.view.spinner.AppSpinner;

import hilt.fragment.RecipientPresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a toolbar with a title and a spinner inside a container. A subclass sets
 * mModel.
 */
public abstract class SpinnerToolbarBinding extends ViewDataBinding {
	
	public RecipientPresenter mModel;
	
	public SpinnerToolbarBinding(final DataBindingComponent bindingComponent, 
			final View view, final LinearLayout container, 
			final TextView titleView, final AppSpinner spinner, final MaterialToolbar toolbar) {
		super(bindingComponent, view, 0);
		this.container = container;
		this.titleView = titleView;
		this.spinner = spinner;
		this.toolbar = toolbar;
	}

	public final LinearLayout container;
	public final TextView titleView;
	public final AppSpinner spinner;
	public final MaterialToolbar toolbar;
}
