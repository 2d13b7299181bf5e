/*
 * Subclasses pass the section's container, more text, list and subtitle to the constructor, which
 * stores them as final fields fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of a titled list section: the title text, the "more" control and the list.
 */
public abstract class ListHeaderBinding2 extends ViewDataBinding {
    public final RelativeLayout container;

    public final TextView more;

    public final RecyclerView recyclerView;

    public final TextView subtitleText;

    public ListHeaderBinding2(DataBindingComponent bindingComponent, View root, RelativeLayout container, TextView more, RecyclerView recyclerView, TextView subtitleText) {
        // The 0 is the count of observed local fields, so this base watches no observable for
        // changes.
        super(bindingComponent, root, 0);
        this.container = container;
        this.more = more;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }
}
