package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.checkout.view.ProductDetailItem;
import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedTextView;
import net.dornelor.library.core.view.text.TagTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a product card: title, two images, prices, badge, discount and tags. product is the
 * bound item and is null until assigned.
 */
public abstract class ProductCardBinding4 extends ViewDataBinding {

    public final TextView titleText;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final RoundedTextView badgeText;
    public final TextView discountText;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
    public final LinearLayout tagsLayout;
    public final TagTextView tagText;

    public ProductDetailItem product;

    /**
     * imageView and thumbnail share a type, and so do the text views, so swapped arguments still
     * compile but bind the wrong view.
     */
    public ProductCardBinding4(
            DataBindingComponent bindingComponent,
            View root,
            TextView titleText,
            com.facebook.drawee.view.SimpleDraweeView imageView,
            TextView priceText,
            TextView originalPriceText,
            RoundedTextView badgeText,
            TextView discountText,
            com.facebook.drawee.view.SimpleDraweeView thumbnail,
            LinearLayout tagsLayout,
            TagTextView tagText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.badgeText = badgeText;
        this.discountText = discountText;
        this.thumbnail = thumbnail;
        this.tagsLayout = tagsLayout;
        this.tagText = tagText;
    }
}
