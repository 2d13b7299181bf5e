package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.RecyclerView;

public abstract class ListHeaderBinding extends S.j_2 {
    public final RecyclerView list;
    public final TextView label;

    /**
     * Both views are final and are assigned once from the constructor arguments.
     */
    public ListHeaderBinding(S.c_2 bindingComponent, View root
        , RecyclerView list
        , TextView label
    ) {
        super(0, root, bindingComponent);
        this.list = list;
        this.label = label;
    }
}
