/*
 * Base for bindings whose layout holds one HorizontalRecyclerView, kept in listView for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalListBindingBase
extends ViewDataBinding {
    public final HorizontalRecyclerView listView;

    public HorizontalListBindingBase(DataBindingComponent bindingComponent, View view, HorizontalRecyclerView horizontalRecyclerView) {
        // Zero local fields: this base reserves no observable slots for onFieldChange().
        super(bindingComponent, view, 0);
        this.listView = horizontalRecyclerView;
    }
}
