package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of holder_home_task_container: the title (@id/more) and the list (@id/recycler). It is
 * built by ContainerHolderInflater, which looks both views up.
 */
public final class HolderHomeTaskContainerBinding implements ViewBinding {

	public final ConstraintLayout rootView;
	public final TextView titleView;
	public final RecyclerView list;

	public HolderHomeTaskContainerBinding(final ConstraintLayout root, final TextView titleView, final RecyclerView list) {
		super();
		this.rootView = root;
		this.titleView = titleView;
		this.list = list;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}

}
