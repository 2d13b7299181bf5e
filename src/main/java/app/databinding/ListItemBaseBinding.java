/*
 * Holds the name, price and quantity texts and a nested RecyclerView of a list item. It also holds
 * a nullable PromotionItem for a concrete binding to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.PromotionItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView priceText;
    public final TextView quantityText;
    public final RecyclerView recyclerView;
    /**
     * Stays null until a subclass or a caller assigns it.
     */
    @Nullable
    public PromotionItem itemState;

    public ListItemBaseBinding(DataBindingComponent component, @NonNull View root, TextView nameText, TextView priceText, TextView quantityText, RecyclerView recyclerView) {
        // No observable local fields are tracked.
        super(component, root, 0);
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.recyclerView = recyclerView;
    }
}
