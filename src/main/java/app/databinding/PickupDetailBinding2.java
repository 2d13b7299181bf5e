/*
 * Abstract base that only stores what it is given. A subclass must pass its views in the
 * constructor's order, sold-out, then name, then quantity, and the 0 given to ViewDataBinding
 * means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the sold-out, name and quantity views plus mPickupItem. Binding is left to subclasses.
 */
public abstract class PickupDetailBinding2 extends ViewDataBinding {


    // views
    public final android.widget.TextView soldOutView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView quantityView;

    // bound variables
    public tw.com.cydatro.app.repositories.models.PickupDetailModel.Item mPickupItem;

    public PickupDetailBinding2(DataBindingComponent bindingComponent, View root
        , android.widget.TextView soldOutView
        , android.widget.TextView nameView
        , android.widget.TextView quantityView
        ) {
        super(bindingComponent, root, 0);
        this.soldOutView = soldOutView;
        this.nameView = nameView;
        this.quantityView = quantityView;
    }
}
