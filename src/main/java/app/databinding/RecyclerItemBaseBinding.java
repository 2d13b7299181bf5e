package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding holding one RecyclerView and no variables.
 */
public abstract class RecyclerItemBaseBinding extends S.j_2 {
    public final RecyclerView recyclerView;

    public RecyclerItemBaseBinding(S.c_2 component, @NonNull View root, RecyclerView recyclerView) {
        super(0, root, component);
        this.recyclerView = recyclerView;
    }
}
