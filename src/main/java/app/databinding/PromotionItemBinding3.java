package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.checkout.view.ProductDetailItem;
import app.core.ext.ViewExtensionKt;
import app.ui.ext.ViewExtensionsKt;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.dornelor.library.core.view.round.RoundedTextView;
import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.PromotionModel;

/**
 * Binds a ProductDetailItem to the promotion card views. Flag bit 1 marks a new product and bit 2
 * a full rebind from t(). p() refreshes on either.
 */
public final class PromotionItemBinding3 extends ProductCardBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.offer_price, 10);
        sViewsWithIds.put(R.id.discount, 11);
        sViewsWithIds.put(R.id.badge_text, 12);
        sViewsWithIds.put(R.id.badge, 13);
        sViewsWithIds.put(R.id.thumbnail, 14);
    }

    public PromotionItemBinding3(
            S.c_2 bindingComponent,
            View root,
            TextView originalPriceText,
            SimpleDraweeView thumbnail,
            TextView offerPrice,
            TextView originalPrice,
            RoundedTextView badgeText,
            TextView discount,
            SimpleDraweeView badge,
            LinearLayout tagsLayout,
            TagTextView tagText
    ){
        super(bindingComponent, root, originalPriceText, thumbnail, offerPrice, originalPrice, badgeText, discount, badge, tagsLayout, tagText);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Only variable id 2 is accepted. Any other id returns false and leaves the flags
        // untouched.
        if (2 == variableId) {
            product = (ProductDetailItem) variable;
            // The flag is changed under the same lock p() uses to read and clear it, so a set made
            // during a pass is kept for the next one.
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            n(2);
            y();
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailItem product = this.product;
        int price = 0;
        // Mask 3 covers both bits, so a new product or a full rebind refreshes every view.
        long changed = dirtyFlags & 3L;
        String brand;
        String name;
        String image;
        String type;
        String stamp;
        int salePrice;
        List<String> tags;
        String selectedText;
        boolean selectedVisible;
        if (changed != 0L) {
            PromotionModel.Product detail;
            // A null product or a product without detail binds nulls and zeros instead of keeping
            // the previous card's values.
            if (product != null) {
                detail = product.detail;
            } else {
                detail = null;
            }
            int selected;
            int detailPrice;
            if (detail != null) {
                selected = detail.getSelected();
                detailPrice = detail.getPrice();
                brand = detail.getBrand();
                name = detail.getName();
                image = detail.getImage();
                type = detail.getType();
                stamp = detail.getStamp();
                salePrice = detail.getSalePrice();
                tags = detail.getTags();
            } else {
                tags = null;
                brand = null;
                name = null;
                image = null;
                type = null;
                stamp = null;
                selected = 0;
                detailPrice = 0;
                salePrice = 0;
            }
            // Example: selected 3 gives "3". With no detail the text is "0", and the next line
            // keeps it hidden.
            selectedText = "" + selected;
            // The selected-count badge is only shown once something is selected.
            selectedVisible = selected > 0;
            price = detailPrice;
        } else {
            tags = null;
            brand = null;
            name = null;
            image = null;
            type = null;
            stamp = null;
            selectedText = null;
            selectedVisible = false;
            salePrice = 0;
        }
        // When neither bit is set, no view is written, so the nulls from the else branch never
        // reach the views.
        if (changed != 0L) {
            ViewExtensionKt.setTextOrHide(originalPriceText, brand);
            ViewExtensionsKt.setResizedImageUri(thumbnail, image, 170.0F, 170.0F, null);
            m1.a_2.g(offerPrice, name);
            ViewExtensionKt.appendCount(originalPrice, price, null);
            m1.a_2.g(badgeText, selectedText);
            ViewExtensionsKt.setVisibleFromBoolean(badgeText, selectedVisible);
            // salePrice and price both come from the same detail and are both 0 when there is
            // none.
            ViewExtensionKt.setMismatchIfExists(discount, salePrice, price);
            ViewExtensionsKt.setImageUriOrHide(badge, stamp);
            ViewExtensionKt.setTagList(tagsLayout, tags);
            ViewExtensionKt.setTextOrHide(tagText, type);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
