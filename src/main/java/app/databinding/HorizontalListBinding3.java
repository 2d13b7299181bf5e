/*
 * Abstract binding base that exposes one HorizontalRecyclerView as listView and registers no
 * observable fields with the superclass; subclasses supply the binding.
 */
package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.recycler.HorizontalRecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalListBinding3 extends ViewDataBinding {

    public final HorizontalRecyclerView listView;

    public HorizontalListBinding3(DataBindingComponent _bindingComponent, View _root
        , HorizontalRecyclerView listView) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }

}
