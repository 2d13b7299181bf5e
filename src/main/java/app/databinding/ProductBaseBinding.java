package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a product card. Every view field is final and set only in the constructor.
 */
public abstract class ProductBaseBinding extends ViewDataBinding {

    public final TextView countText;

    public final SimpleDraweeView imageView;

    public final SimpleDraweeView badgeImage;

    public final TextView originPriceText;

    public final TextView priceText;

    public final LinearLayout tagLayout;

    public final TagTextView tagView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * mItem is never assigned here, so it stays null until set from outside.
     */
    public ProductModel.ItemInterface mItem;

    public ProductBaseBinding(DataBindingComponent bindingComponent, View root, TextView countText, SimpleDraweeView imageView, TextView originPriceText, TextView priceText, TextView titleText, TextView subtitleText, SimpleDraweeView badgeImage, LinearLayout tagLayout, TagTextView tagView) {
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.imageView = imageView;
        this.originPriceText = originPriceText;
        this.priceText = priceText;
        this.tagLayout = tagLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagView = tagView;
        this.badgeImage = badgeImage;
    }
}
