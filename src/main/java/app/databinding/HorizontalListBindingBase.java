package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

/**
 * Holds only the horizontal list view and declares no binding variable.
 */
public abstract class HorizontalListBindingBase
extends S.j_2 {
    public final HorizontalRecyclerView listView;

    public HorizontalListBindingBase(S.c_2 bindingComponent, View view, HorizontalRecyclerView horizontalRecyclerView) {
        super(0, view, bindingComponent);
        this.listView = horizontalRecyclerView;
    }
}
