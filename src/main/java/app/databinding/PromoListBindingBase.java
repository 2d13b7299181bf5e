package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list with a title and subtitle. Subclasses must pass the views in the order title,
 * subtitle, list.
 */
public abstract class PromoListBindingBase extends S.j_2 {

    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public PromoListBindingBase(S.c_2 bindingComponent, View root, TextView titleView, TextView subtitleView, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
