/*
 * Holds the views of a product card, including two drawee image views, price and discount texts, a
 * rounded badge text and a tag layout, plus a ProductDetailItem for subclasses to bind. The
 * constructor stores each view as handed in and reports no observable fields.
 */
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

public abstract class ProductCardBinding4 extends ViewDataBinding {

    /**
     * originalPriceText and originalPrice are separate views; each argument lands in the field of
     * the same name.
     */
    public final TextView originalPriceText;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
    public final TextView offerPrice;
    public final TextView originalPrice;
    public final RoundedTextView badgeText;
    public final TextView discount;
    public final com.facebook.drawee.view.SimpleDraweeView badge;
    public final LinearLayout tagsLayout;
    public final TagTextView tagText;

    /**
     * Not final, unlike the views, and left null by the constructor until it is assigned.
     */
    public ProductDetailItem product;

    /**
     * thumbnail and badge share a type, and so do the text views, so swapped arguments still
     * compile but bind the wrong view.
     */
    public ProductCardBinding4(
            DataBindingComponent bindingComponent,
            View root,
            TextView originalPriceText,
            com.facebook.drawee.view.SimpleDraweeView thumbnail,
            TextView offerPrice,
            TextView originalPrice,
            RoundedTextView badgeText,
            TextView discount,
            com.facebook.drawee.view.SimpleDraweeView badge,
            LinearLayout tagsLayout,
            TagTextView tagText) {
        // No observable local fields are declared for this layout.
        super(bindingComponent, root, 0);
        this.originalPriceText = originalPriceText;
        this.thumbnail = thumbnail;
        this.offerPrice = offerPrice;
        this.originalPrice = originalPrice;
        this.badgeText = badgeText;
        this.discount = discount;
        this.badge = badge;
        this.tagsLayout = tagsLayout;
        this.tagText = tagText;
    }
}
