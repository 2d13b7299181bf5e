package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

/**
 * Base for a titled section with a horizontal list. It holds views only and has no variables.
 */
public abstract class RecyclerSectionBinding extends S.j_2 {

    // views
    public final HorizontalRecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public RecyclerSectionBinding(S.c_2 bindingComponent, View rootView, TextView titleView, TextView subtitleView, HorizontalRecyclerView recyclerView) {
        super(0, rootView, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
