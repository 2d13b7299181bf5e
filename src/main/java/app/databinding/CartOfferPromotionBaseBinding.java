/*
 * Holds the five views of a promotion offer row, stored as passed, for a concrete binding to use.
 * It declares no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartOfferPromotionBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatRadioButton selectRadio;
    @NonNull
    public final View footer;
    @NonNull
    public final CartOfferPromotionView promotionView;

    /**
     * The argument order is button, separator, radio, footer, then promotion view, and a subclass
     * must pass its mapped views in that order.
     */
    public CartOfferPromotionBaseBinding(DataBindingComponent component, @NonNull View root, MaterialButton actionButton, View separator, AppCompatRadioButton selectRadio, View footer, CartOfferPromotionView promotionView) {
        // No observable local fields are tracked.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.separator = separator;
        this.selectRadio = selectRadio;
        this.footer = footer;
        this.promotionView = promotionView;
    }
}
