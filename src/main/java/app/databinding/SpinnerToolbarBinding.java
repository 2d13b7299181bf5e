/*
 * Passes zero observable local fields to the base class, so no observed field slot is reserved and
 * rebinds here depend on a subclass and its variable. The four views are assigned once in the
 * constructor and stay final, and mModel is the only member that can be reassigned.
 */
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
 * Abstract holder for a toolbar, a spinner and the preorder activity group with its time text. A
 * subclass sets mModel.
 */
public abstract class SpinnerToolbarBinding extends ViewDataBinding {
	
	public RecipientPresenter mModel;
	
	public SpinnerToolbarBinding(final DataBindingComponent bindingComponent, 
			final View view, final LinearLayout activityGroup, 
			final TextView activityTime, final AppSpinner spinner, final MaterialToolbar toolbar) {
		super(bindingComponent, view, 0);
		this.activityGroup = activityGroup;
		this.activityTime = activityTime;
		this.spinner = spinner;
		this.toolbar = toolbar;
	}

	public final LinearLayout activityGroup;
	public final TextView activityTime;
	public final AppSpinner spinner;
	public final MaterialToolbar toolbar;
}
