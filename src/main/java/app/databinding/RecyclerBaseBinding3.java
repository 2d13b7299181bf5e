package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a titled list section. The constructor takes title, subtitle and then list, which
 * differs from the field order.
 */
public abstract class RecyclerBaseBinding3 extends S.j_2 {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;

    public RecyclerBaseBinding3(S.c_2 bindingComponent, View root, TextView titleView, TextView subtitleView, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
