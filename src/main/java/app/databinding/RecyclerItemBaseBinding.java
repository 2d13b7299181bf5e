/*
 * Holds a single RecyclerView for a concrete binding and declares no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerItemBaseBinding(DataBindingComponent component, @NonNull View root, RecyclerView recyclerView) {
        // No observable local fields are tracked.
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }
}
