package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a button, title, price and list view. It declares no variables.
 */
public abstract class ButtonListBinding extends S.j_2 {

    public final MaterialButton button;

    public final TextView priceText;

    public final RecyclerView listView;

    public final TextView titleText;

    /**
     * titleText comes before priceText in the argument order.
     */
    public ButtonListBinding(S.c_2 bindingComponent, View root, MaterialButton button, TextView titleText, TextView priceText, RecyclerView listView) {
        super(0, root, bindingComponent);
        this.button = button;
        this.priceText = priceText;
        this.listView = listView;
        this.titleText = titleText;
    }

}
