/*
 * Abstract binding base for a promotion product card: the constructor stores the button, the image
 * and three text views as final fields with no observed local fields, and the mutable promotion
 * field holds the CartItem that ProductCardBinding3 reads in executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.cart.promotion.CartItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionItemBinding2 extends ViewDataBinding {
    public final MaterialButton button;
    public final SimpleDraweeView image;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView subtitle;

    public CartItem promotion;

    public PromotionItemBinding2(DataBindingComponent bindingComponent, View root, MaterialButton button, SimpleDraweeView image, TextView nameText, TextView priceText, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
        this.subtitle = subtitle;
    }
}
