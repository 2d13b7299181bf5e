/*
 * Fills a promotion product card from a ProductDetailItem's detail: brand, name, price, a
 * selected-count badge, a sale-price comparison, a stamp image, tags and a type label.
 * setVariable() stores the product and sets bit 1, and invalidateAll() sets bit 2.
 * executeBindings() takes and clears the flags under a lock, then rewrites every bound view when
 * either bit is set. A null product or detail gives null strings and zero numbers, which the view
 * helpers receive unchanged. The constructor maps 15 slots, clears view tags and ends with
 * invalidateAll(), so the first pass runs before any product is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.com.cydatro.app.R;
import app.checkout.view.ProductDetailItem;
import app.ui.ext.ViewExtensionsKt;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.dornelor.library.core.view.round.RoundedTextView;
import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.PromotionModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * Binds a ProductDetailItem to the promotion card views. Flag bit 1 marks a new product and bit 2
 * a full rebind from invalidateAll(). executeBindings() refreshes on either.
 */
public final class PromotionItemBinding3 extends ProductCardBinding4 {

    /**
     * Maps layout ids to slots 10 to 14. Slots 1 to 9 are the views the base class receives.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 in the private constructor and is narrowed to 2 by invalidateAll().
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.offer_price, 10);
        sViewsWithIds.put(R.id.discount, 11);
        sViewsWithIds.put(R.id.badge_text, 12);
        sViewsWithIds.put(R.id.badge, 13);
        sViewsWithIds.put(R.id.thumbnail, 14);
    }

    public PromotionItemBinding3(
            DataBindingComponent bindingComponent,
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is handled. Any other id returns false.
        if (2 == variableId) {
            product = (ProductDetailItem) variable;
            // The flag is changed under the same lock executeBindings() uses to read and clear it, so a set made
            // during a pass is kept for the next one.
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Observers of this binding's property 2 hear the new product before the rebind runs.
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailItem product = this.product;
        int price = 0;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so the card is bound with
        // empty data.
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
            if (product != null) {
                // Only the product's detail is read. Everything shown comes from that one object.
                detail = product.getDetail();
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
                // Missing detail gives a selected count of 0, which hides the badge below.
                selected = 0;
                detailPrice = 0;
                salePrice = 0;
            }
            // The count becomes its decimal text, e.g. 3 gives "3" and 0 gives "0". The text is
            // set even when the badge is hidden.
            selectedText = "" + selected;
            // The selected-count badge is only shown once something is selected.
            selectedVisible = selected > 0;
            // price keeps its initial 0 on passes where neither bit is set.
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
        if (changed != 0L) {
            ViewExtensionsKt.setTextOrHide(originalPriceText, brand);
            // The image URI is requested at 170 by 170.
            ViewExtensionsKt.setResizedImageUri(thumbnail, image, 170.0F, 170.0F, null);
            TextViewBindingAdapter.setText(offerPrice, name);
            // The detail's price is written into originalPrice through appendCount().
            ViewExtensionsKt.appendCount(originalPrice, price, null);
            TextViewBindingAdapter.setText(badgeText, selectedText);
            ViewExtensionsKt.setVisibleFromBoolean(badgeText, selectedVisible);
            // Sale price and price are passed together. With no detail both are 0.
            ViewExtensionsKt.setMismatchError(discount, salePrice, price);
            ViewExtensionsKt.setImageUriOrHide(badge, stamp);
            // tags is null when there is no detail.
            ViewExtensionsKt.setTagList(tagsLayout, tags);
            ViewExtensionsKt.setTextOrHide(tagText, type);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, so the constructor's -1 becomes exactly bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    public PromotionItemBinding3(View view) {
        // 15 slots: the root at 0 and views up to index 14.
        this(view, mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private PromotionItemBinding3(View view, Object[] views) {
        // Slot order for the base class: 5, 1, 6, 7, 9, 8, 2, 3, 4.
        this(null, view, (TextView) views[5], (SimpleDraweeView) views[1], (TextView) views[6], (TextView) views[7], (RoundedTextView) views[9], (TextView) views[8], (SimpleDraweeView) views[2], (LinearLayout) views[3], (TagTextView) views[4]);
        TextView textAt5 = (TextView) views[5];
        LinearLayout layoutAt10 = (LinearLayout) views[10];
        ImageButton imageButtonAt13 = (ImageButton) views[13];
        View viewAt14 = (View) views[14];
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt6 = (TextView) views[6];
        View viewAt12 = (View) views[12];
        TextView textAt7 = (TextView) views[7];
        TextView textAt11 = (TextView) views[11];
        RoundedTextView roundedTextAt9 = (RoundedTextView) views[9];
        TextView textAt8 = (TextView) views[8];
        SimpleDraweeView imageAt2 = (SimpleDraweeView) views[2];
        LinearLayout layoutAt3 = (LinearLayout) views[3];
        TagTextView tagTextAt4 = (TagTextView) views[4];
        this.mDirtyFlags = -1L;
        ((TextView) views[5]).setTag(null);
        ((SimpleDraweeView) views[1]).setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        ((TextView) views[6]).setTag(null);
        ((TextView) views[7]).setTag(null);
        ((RoundedTextView) views[9]).setTag(null);
        ((TextView) views[8]).setTag(null);
        ((SimpleDraweeView) views[2]).setTag(null);
        ((LinearLayout) views[3]).setTag(null);
        ((TagTextView) views[4]).setTag(null);
        // Tags are cleared first so the root's only remaining tag ties it to this binding.
        setRootTag(view);
        // Runs last so the rebind it requests sees every field assigned.
        invalidateAll();
    }
}
