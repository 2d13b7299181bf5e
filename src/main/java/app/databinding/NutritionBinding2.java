package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Base for a nutrition block. Subclasses render whatever is passed to setNutrition.
 */
public abstract class NutritionBinding2 extends S.j_2 {
    public final TextView nameView;
    public final TextView amountView;
    public final RecyclerView listView;
    public final TextView titleView;
    public ProductModel.Nutrition nutrition;

    /**
     * Parameters put the title before the list, while the fields put the list first. Callers must
     * follow the parameter order.
     */
    public NutritionBinding2(S.c_2 bindingComponent, View root, TextView nameView, TextView amountView, TextView titleView, RecyclerView listView) {
        super(0, root, bindingComponent);
        this.nameView = nameView;
        this.amountView = amountView;
        this.listView = listView;
        this.titleView = titleView;
    }

    public abstract void setNutrition(ProductModel.Nutrition nutrition);
}
