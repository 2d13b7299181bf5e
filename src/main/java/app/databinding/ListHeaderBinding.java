/*
 * Abstract binding that holds a RecyclerView and a TextView label from its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView label;

    public ListHeaderBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView
        , TextView label
    ) {
        // Zero observed-field slots, so nothing here is watched.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.label = label;
    }
}
