package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Base for a nutrition header row with a title and a value. header is not set here and starts
 * null.
 */
public abstract class NutritionHeaderBinding extends S.j_2 {

    // views
    public final TextView titleView;
    public final TextView valueView;
    // variables
    public ProductModel.NutritionHeader header;

    public NutritionHeaderBinding(S.c_2 bindingComponent, View rootView, TextView titleView, TextView valueView) {
        super(0, rootView, bindingComponent);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
