/*
 * Abstract binding base that only stores one RecyclerView as a final field and observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
