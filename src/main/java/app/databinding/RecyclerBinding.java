package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base whose only referenced view is a RecyclerView.
 */
public abstract class RecyclerBinding extends S.j_2 {

    public final RecyclerView recyclerView;

    public RecyclerBinding(S.c_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
