/*
 * Stores the eleven views of a product line as final fields, received in one fixed order from a
 * subclass; only viewModel can be reassigned later. The super call passes 0 as the observed-field
 * count, so this base registers no observable of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.checkout.view.Product2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import net.dornelor.library.core.view.text.TagTextView;

/**
 * Base of one order product line: image, name, prices, quantity, standard, subtotals, the two type
 * tags and the action button. viewModel (variable 2) stays null until the subclass sets it.
 */
public abstract class OrderBindingBase extends ViewDataBinding {
    public final TagTextView brandText;

    public final SimpleDraweeView imageView;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final TextView saleText;

    public final TextView stockText;

    public final TextView subtotalText;

    public final TextView subtotalOriginText;

    public final TagTextView tagsText;

    public final MaterialButton viewItems;

    public Product2 viewModel;

    /**
     * Arguments are matched by position only. Seven of the views share the TextView type, so
     * swapping two of them, such as priceText and originalPriceText, still compiles but shows each
     * value in the other's place.
     */
    public OrderBindingBase(DataBindingComponent bindingComponent, View root, TagTextView brandText, SimpleDraweeView imageView, TextView subtitleText, TextView priceText, TextView originalPriceText, TextView saleText, TextView stockText, TextView subtotalText, TextView subtotalOriginText, TagTextView tagsText, MaterialButton viewItems) {
        super(bindingComponent, root, 0);
        this.brandText = brandText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.saleText = saleText;
        this.stockText = stockText;
        this.subtotalText = subtotalText;
        this.subtotalOriginText = subtotalOriginText;
        this.tagsText = tagsText;
        this.viewItems = viewItems;
    }
}
