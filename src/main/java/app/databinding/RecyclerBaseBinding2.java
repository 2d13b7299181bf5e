/*
 * Keeps the single RecyclerView that ConstraintRecyclerBinding passes up from its layout, and
 * declares no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBaseBinding2(
            DataBindingComponent bindingComponent,
            View root,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Subclasses supply the view already cast from their mapBindings array.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
