/*
 * Abstract data-binding holder for a product card: brand, price, promotion, reference price and
 * sale price TextViews, two image views, a tag container and a TagTextView are each stored once by
 * the constructor in final fields, and a subclass binds item to them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductBaseBinding extends ViewDataBinding {

    public final TextView brandText;

    public final SimpleDraweeView image;

    public final SimpleDraweeView stamp;

    public final TextView priceText;

    public final TextView promotionText;

    public final LinearLayout tags;

    public final TagTextView tagsText;

    public final TextView referencePriceText;

    public final TextView salePriceText;

    /**
     * item is never assigned here, so it stays null until set from outside.
     */
    public ProductModel.ItemInterface item;

    /**
     * The parameters run in alphabetical order of their names, which differs from the field order,
     * so callers must pass the views in this sequence.
     */
    public ProductBaseBinding(DataBindingComponent bindingComponent, View root, TextView brandText, SimpleDraweeView image, TextView priceText, TextView promotionText, TextView referencePriceText, TextView salePriceText, SimpleDraweeView stamp, LinearLayout tags, TagTextView tagsText) {
        // A count of 0 registers no observable fields with the base class.
        super(bindingComponent, root, 0);
        this.brandText = brandText;
        this.image = image;
        this.priceText = priceText;
        this.promotionText = promotionText;
        this.tags = tags;
        this.referencePriceText = referencePriceText;
        this.salePriceText = salePriceText;
        this.tagsText = tagsText;
        this.stamp = stamp;
    }
}
