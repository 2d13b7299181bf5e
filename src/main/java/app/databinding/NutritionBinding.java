/*
 * Abstract binding base for a nutrition section: it holds a title, a subtitle and an included
 * NutritionBinding2 as final fields, declares one observed local field and leaves the mutable
 * nutritionItem for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.Nutrition;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NutritionBinding extends ViewDataBinding {

    public Nutrition nutritionItem;
    public final TextView titleView;
    public final NutritionBinding2 nutritionHolder;
    public final TextView subtitle;

    public NutritionBinding(DataBindingComponent bindingComponent, View root, TextView titleView, NutritionBinding2 nutritionHolder, TextView subtitle) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.nutritionHolder = nutritionHolder;
        this.subtitle = subtitle;
    }
}
