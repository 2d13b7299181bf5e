package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts whose only referenced view is a RecyclerView; it has no variable fields.
 */
public abstract class RecyclerBaseBinding2 extends S.j_2 {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBaseBinding2(
            S.c_2 bindingComponent,
            View root,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
