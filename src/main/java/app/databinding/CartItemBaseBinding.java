/*
 * Holds the name tag view and the price, quantity and subtotal text views of a cart line, plus an
 * OfferNoteItem that CartItemBinding4 reads to fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.OfferNoteItem;
import net.dornelor.library.core.view.text.TagTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBaseBinding extends ViewDataBinding {

    public final net.dornelor.library.core.view.text.TagTextView nameText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView subtotalText;

    /**
     * CartItemBinding4 writes this in setVariable for id 2 and reads it in executeBindings.
     */
    public OfferNoteItem item;

    public CartItemBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            net.dornelor.library.core.view.text.TagTextView nameText,
            TextView priceText,
            TextView quantityText,
            TextView subtotalText) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.subtotalText = subtotalText;
    }
}
