/*
 * Holds the RecyclerView and the two TextViews of a promotion list layout; PromoListBinding
 * supplies them and binds no data into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PromoListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameter order is title, subtitle, list, which differs from the field order, so callers
     * must follow the parameters.
     */
    public PromoListBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
