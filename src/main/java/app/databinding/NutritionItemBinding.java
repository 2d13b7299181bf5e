package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Abstract row for a ProductModel.NutritionItem. The item field stays null until it is assigned.
 */
public abstract class NutritionItemBinding extends S.j_2 {
    public ProductModel.NutritionItem item;
    public final TextView summaryView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The three TextViews are passed by position, so swapping two of them still compiles but binds
     * the wrong view.
     */
    public NutritionItemBinding(S.c_2 bindingComponent, View view, TextView valueView, TextView titleView, TextView summaryView) {
        super(0, view, bindingComponent);
        this.valueView = valueView;
        this.titleView = titleView;
        this.summaryView = summaryView;
    }
}
