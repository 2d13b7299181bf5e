/*
 * Binds a ProductModel.PromotionGift to an image, a name text and a third text. setVariable(2,
 * ...) stores the gift and sets bit 1, while invalidateAll() sets bit 2. executeBindings() redraws
 * when either bit is inside its mask of 3. The flags are snapshotted and cleared under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import net.dornelor.library.core.view.text.TagTextView;

public final class ItemPromotionGiftBinding extends PromotionGiftBinding {
    /**
     * Lists only slots 4 and 5. Slots 0 to 3 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297336, 4);
        sparseIntArray.put(2131297277, 5);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any index other than 2 returns false and leaves the stored gift unchanged.
        if (2 != i) {
            return false;
        }
        this.promotionGift = (ProductModel.PromotionGift) obj;
        synchronized (this) {
            // Bit 1 lies inside the mask of 3, so the next executeBindings() redraws all three
            // views.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductModel.PromotionGift promotionGift = this.promotionGift;
        long giftDirty = dirtyFlags & 3L;
        String imageUri;
        String name;
        String features;
        // Example: after a later setVariable, dirtyFlags is 1 and 1 & 3 = 1, so the gift is read.
        // A null gift leaves all three values null, and the views below are cleared.
        if (giftDirty != 0L && promotionGift != null) {
            imageUri = promotionGift.getImage();
            name = promotionGift.getName();
            features = promotionGift.getFeatures();
        } else {
            imageUri = null;
            name = null;
            features = null;
        }
        if (giftDirty != 0L) {
            // Requests the image at 80 by 80. priceText receives getFeatures(), not a price field.
            ViewExtensionsKt.setResizedImageUri(this.imageView, imageUri, 80.0f, 80.0f, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.priceText, features);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 2 lies inside the mask of 3 used by executeBindings(), so the first executeBindings() fills the views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards the three views to PromotionGiftBinding unchanged.
     */
    public ItemPromotionGiftBinding(DataBindingComponent bindingComponent, View view, SimpleDraweeView imageView, TextView nameText,
            TextView priceText) {
        super(bindingComponent, view, imageView, nameText, priceText);
    }

    public ItemPromotionGiftBinding(View view) {
        // 6 slots cover indexes 0 to 5, one past the highest value in sViewsWithIds.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ItemPromotionGiftBinding(View view, Object[] views) {
        // Only slots 1, 2 and 3 go to the superclass. The TagTextView in slot 4 and the TextView
        // in slot 5 are cast but not kept.
        this(null, view, (SimpleDraweeView) views[1], (TextView) views[2], (TextView) views[3]);
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt2 = (TextView) views[2];
        TextView textAt5 = (TextView) views[5];
        TextView textAt3 = (TextView) views[3];
        TagTextView tagTextAt4 = (TagTextView) views[4];
        // Set to -1, then replaced by 2 in invalidateAll().
        this.mDirtyFlags = -1L;
        ((SimpleDraweeView) views[1]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[2]).setTag(null);
        ((TextView) views[3]).setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }
}
