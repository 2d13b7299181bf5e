package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.Nutrition;

/**
 * Abstract base for a nutrition layout that includes a NutritionBinding2. nutritionItem is the
 * bound variable.
 */
public abstract class NutritionBinding extends S.j_2 {

    public Nutrition nutritionItem;
    public final TextView titleView;
    public final NutritionBinding2 nutritionHolder;
    public final TextView subtitle;

    public NutritionBinding(S.c_2 bindingComponent, View root, TextView titleView, NutritionBinding2 nutritionHolder, TextView subtitle) {
        super(1, root, bindingComponent);
        this.titleView = titleView;
        this.nutritionHolder = nutritionHolder;
        this.subtitle = subtitle;
    }
}
