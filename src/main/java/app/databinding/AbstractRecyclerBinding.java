package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that only holds a RecyclerView. It has no variables and no view updates.
 */
public abstract class AbstractRecyclerBinding extends S.j_2 {
    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(S.c_2 bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
