/*
 * Base binding whose only view is a RecyclerView, kept in a final field. It passes zero observable
 * fields to ViewDataBinding and holds no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
