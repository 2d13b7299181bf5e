/*
 * Abstract holder for a nutrition header row's title and value views and the header variable that
 * a subclass reads when binding. The super call passes zero as the local field count, so no
 * observable field is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NutritionHeaderBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final TextView valueView;
    // variables
    public ProductModel.NutritionHeader header;

    public NutritionHeaderBinding(DataBindingComponent bindingComponent, View rootView, TextView titleView, TextView valueView) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
