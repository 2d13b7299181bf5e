/*
 * Declares the shared state of a list binding: an ItemsListItem selection variable, a divider view
 * and a RecyclerView, with zero observed fields. ListBinding2 supplies the logic that drives the
 * divider and the elevation from the selection.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {
    // variables
    public app.checkout.view.ItemsListItem mSelection;
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final net.dornelor.library.core.view.recycler.RecyclerView recyclerView;

    public ListBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull android.view.View divider
        , @NonNull net.dornelor.library.core.view.recycler.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
