/*
 * Abstract holder for a section made of a title, a subtitle and a HorizontalRecyclerView, with no
 * variables of its own. The constructor stores the three views. The super call passes zero as the
 * local field count, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    // views
    public final HorizontalRecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public RecyclerSectionBinding(DataBindingComponent bindingComponent, View rootView, TextView titleView, TextView subtitleView, HorizontalRecyclerView recyclerView) {
        super(bindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
