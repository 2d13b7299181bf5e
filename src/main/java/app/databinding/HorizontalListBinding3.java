package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;

/**
 * Base binding that exposes a single horizontal list view and declares no bound variable.
 */
public abstract class HorizontalListBinding3 extends S.j_2 {

    public final HorizontalRecyclerView listView;

    public HorizontalListBinding3(S.c_2 _bindingComponent, View _root
        , HorizontalRecyclerView listView) {
        super(0, _root, _bindingComponent);
        this.listView = listView;
    }

}
