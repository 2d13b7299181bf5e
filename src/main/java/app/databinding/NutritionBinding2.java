/*
 * Abstract base for a nutrition section binding: it holds the name, amount and title text views, a
 * RecyclerView list, and the ProductModel.Nutrition variable that subclasses set through
 * setNutrition().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NutritionBinding2 extends ViewDataBinding {
    public final TextView nameView;
    public final TextView amountView;
    public final RecyclerView listView;
    public final TextView titleView;
    public ProductModel.Nutrition nutrition;

    /**
     * Arguments run name, amount, title, list, which differs from the field order, and subclasses
     * must pass them this way.
     */
    public NutritionBinding2(DataBindingComponent bindingComponent, View root, TextView nameView, TextView amountView, TextView titleView, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.amountView = amountView;
        this.listView = listView;
        this.titleView = titleView;
    }

    public abstract void setNutrition(ProductModel.Nutrition nutrition);
}
