/*
 * Declares a horizontal list section binding: a title text, a "more" text and a
 * HorizontalRecyclerView, with no data variables and zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalListBindingBase2 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final net.dornelor.library.core.view.recycler.HorizontalRecyclerView horizontalList;
    @NonNull
    public final android.widget.TextView moreText;

    /**
     * The constructor takes moreText before horizontalList, which is not the order of the field
     * declarations, so callers must pass the views in parameter order.
     */
    public HorizontalListBindingBase2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView moreText
        , @NonNull net.dornelor.library.core.view.recycler.HorizontalRecyclerView horizontalList
    ) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.horizontalList = horizontalList;
        this.moreText = moreText;
    }
}
