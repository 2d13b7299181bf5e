package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a divider and a list. ListBinding2 reads mSelection on each rebind and treats null as no
 * selection.
 */
public abstract class ListBindingBase extends S.j_2 {
    // variables
    public app.checkout.view.ItemsListItem mSelection;
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final net.dornelor.library.core.view.recycler.RecyclerView recyclerView;

    public ListBindingBase(@Nullable S.c_2 bindingComponent, @NonNull View root
        , @NonNull android.view.View divider
        , @NonNull net.dornelor.library.core.view.recycler.RecyclerView recyclerView
    ) {
        super(0, root, bindingComponent);
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
