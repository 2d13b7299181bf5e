/*
 * Abstract holder for one nutrition row with value, title and summary text views, plus a
 * ProductModel.NutritionItem slot for a subclass to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NutritionItemBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ProductModel.NutritionItem item;
    public final TextView summaryView;
    public final TextView titleView;
    public final TextView valueView;

    public NutritionItemBinding(DataBindingComponent bindingComponent, View view, TextView valueView, TextView titleView, TextView summaryView) {
        super(bindingComponent, view, 0);
        this.valueView = valueView;
        this.titleView = titleView;
        this.summaryView = summaryView;
    }
}
