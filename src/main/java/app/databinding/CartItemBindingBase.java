package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.CartProductRow;
import tw.com.cydatro.app.core.view.components.NumberInput;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one cart row. CartItemBinding7 fills every final field from its bindings
 * array and refreshes them when setVariable() assigns mItem.
 */
public abstract class CartItemBindingBase extends ViewDataBinding {
    public final View container;
    public final MaterialButton button;
    public final TextView message;
    public final TextView priceView;
    public final TextView subtotalView;
    public final TextView originalPriceView;
    public final NumberInput quantityInput;
    public final RecyclerView recyclerView;
    /**
     * Assigned by the subclass's setVariable() for variable id 2. Null is accepted and binds zeros and
     * nulls.
     */
    public CartProductRow mItem;

    public CartItemBindingBase(DataBindingComponent bindingComponent, View root
            , View container, MaterialButton button, TextView message, TextView priceView
            , TextView subtotalView, TextView originalPriceView, NumberInput quantityInput
            , RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.button = button;
        this.message = message;
        this.priceView = priceView;
        this.subtotalView = subtotalView;
        this.originalPriceView = originalPriceView;
        this.quantityInput = quantityInput;
        this.recyclerView = recyclerView;
    }
}
