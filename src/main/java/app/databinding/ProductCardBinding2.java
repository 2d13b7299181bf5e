/*
 * Abstract holder for a product card with an image view, a tag view, a buy button and seven text
 * views, plus a mutable CartItemEntry2 slot. executeBindings and the other abstract hooks come
 * from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.text.TagTextView;

import app.checkout.view.CartItemEntry2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding2 extends ViewDataBinding {
    /**
     * The constructor leaves this null and fixes only the ten views.
     */
    public CartItemEntry2 data;
    public final MaterialButton buyButton;
    public final SimpleDraweeView imageView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView stockView;
    public final TagTextView tagView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView noteView;
    public final TextView extraView;

    public ProductCardBinding2(DataBindingComponent bindingComponent, View view, SimpleDraweeView imageView, TextView labelView, TextView nameView, TextView priceView, TextView stockView, TextView valueView, TextView noteView, TextView extraView, TagTextView tagView, MaterialButton buyButton) {
        // No observable local fields are declared. Views are assigned in parameter order, which
        // differs from declaration order, so positional callers must follow the signature.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.labelView = labelView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.valueView = valueView;
        this.noteView = noteView;
        this.extraView = extraView;
        this.tagView = tagView;
        this.buyButton = buyButton;
    }
}
