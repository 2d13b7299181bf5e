/*
 * View binding for a titled horizontal list. inflate builds the layout, optionally attaches it to
 * the parent, and looks up the title text and the list by id, failing if either one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalListBinding2 implements ViewBinding {
	
	public final ConstraintLayout rootView;
	public final TextView titleView;
	public final HorizontalRecyclerView list;
	
	public HorizontalListBinding2(final ConstraintLayout root, final TextView titleView, final HorizontalRecyclerView list) {
		super();
		this.rootView = root;
		this.titleView = titleView;
		this.list = list;
	}
	
	@Override
	public final View getRoot() {
		return rootView;
	}
	
	public static HorizontalListBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		// Inflating against parent without attaching lets the parent supply layout params. A true
		// attachToParent then needs a non-null parent for addView.
		final View root = inflater.inflate(2131493206, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// localViewId always names the lookup in progress. If the title is found but the list is
		// not, the exception names the list's id.
		int localViewId = 2131296883;
		final TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131296883);
		if (titleView != null) { 
			localViewId = 2131297127;
			final HorizontalRecyclerView list = (HorizontalRecyclerView) ViewBindings.findChildViewById(root, 2131297127);
			if (list != null) {
				return new HorizontalListBinding2((ConstraintLayout) root, titleView, list);
			}
		}
		final String missesId = root.getResources().getResourceName(localViewId);
		throw new NullPointerException("Missing required view with ID: ".concat(missesId));
	}
	
}
