/*
 * Holds the views of a product form row plus a CartItemEntry2 slot for the bound model. The views
 * run from the image, title and prices to a quantity input and two buttons. The class has no
 * binding logic of its own; it only fixes these views at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.CartItemEntry2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.core.view.components.NumberInput;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductFormBindingBase extends ViewDataBinding {

    /**
     * The bound model is public and non-final, and this constructor leaves it null.
     */
    public CartItemEntry2 viewModel;
    public final MaterialButton addButton;
    public final MaterialButton submitButton;
    public final ConstraintLayout container;
    public final TextView labelView;
    public final SimpleDraweeView imageView;
    public final NumberInput quantityInput;
    public final TextView oldPriceView;
    public final TextView subtitleView;
    public final TextView stockView;
    public final TagTextView tagView;
    public final TextView priceView;
    public final TextView titleView;
    public final TextView noteView;

    /**
     * Parameter order differs from field order. Seven parameters share the TextView type and the
     * two buttons share MaterialButton, so a caller that swaps two of them still compiles but
     * wires the wrong views.
     */
    public ProductFormBindingBase(DataBindingComponent _bindingComponent, View _root,
            MaterialButton addButton, SimpleDraweeView imageView,
            ConstraintLayout container, TextView titleView, TextView subtitleView,
            TextView priceView, NumberInput quantityInput, TextView oldPriceView,
            TextView stockView, TextView labelView, TextView noteView, TagTextView tagView,
            MaterialButton submitButton) {
        // With a local field count of 0, no observable fields are registered through this base.
        super(_bindingComponent, _root, 0);
        this.addButton = addButton;
        this.submitButton = submitButton;
        this.container = container;
        this.labelView = labelView;
        this.imageView = imageView;
        this.quantityInput = quantityInput;
        this.oldPriceView = oldPriceView;
        this.subtitleView = subtitleView;
        this.stockView = stockView;
        this.tagView = tagView;
        this.priceView = priceView;
        this.titleView = titleView;
        this.noteView = noteView;
    }
}
