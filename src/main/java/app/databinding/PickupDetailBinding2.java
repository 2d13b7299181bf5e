package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the name, quantity and price views plus mPickupItem. Binding is left to subclasses.
 */
public abstract class PickupDetailBinding2 extends ViewDataBinding {


    // views
    public final android.widget.TextView nameView;
    public final android.widget.TextView quantityView;
    public final android.widget.TextView priceView;

    // bound variables
    public tw.com.cydatro.app.repositories.models.PickupDetailModel.Item mPickupItem;

    /**
     * All three views are TextView, so the compiler does not catch a wrong argument order.
     */
    public PickupDetailBinding2(DataBindingComponent bindingComponent, View root
        , android.widget.TextView nameView
        , android.widget.TextView quantityView
        , android.widget.TextView priceView
        ) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.quantityView = quantityView;
        this.priceView = priceView;
    }
}
