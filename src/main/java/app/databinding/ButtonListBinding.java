package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a button, title, price and list view. It declares no variables.
 */
public abstract class ButtonListBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final TextView priceText;

    public final RecyclerView listView;

    public final TextView titleText;

    /**
     * titleText comes before priceText in the argument order.
     */
    public ButtonListBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, TextView titleText, TextView priceText, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.priceText = priceText;
        this.listView = listView;
        this.titleText = titleText;
    }

}
