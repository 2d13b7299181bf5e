/*
 * Holds the image and two text views of a promotion gift entry, together with the PromotionGift it
 * shows. The 0 passed to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionGiftBinding extends ViewDataBinding {
    /**
     * Left unassigned by the constructor; nothing in this class sets it.
     */
    public ProductModel.PromotionGift promotionGift;
    public final SimpleDraweeView imageView;
    public final TextView nameText;
    public final TextView priceText;

    public PromotionGiftBinding(DataBindingComponent bindingComponent, View root, SimpleDraweeView imageView, TextView nameText, TextView priceText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
    }

}
