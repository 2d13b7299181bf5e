package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import ui.ViewExtensionsKt;

/**
 * Binds a promotion gift's image, name and features. Dirty bits: 1 means the gift changed and 2
 * means a full rebind.
 */
public final class ItemPromotionGiftBinding extends PromotionGiftBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297336, 4);
        sparseIntArray.put(2131297277, 5);
    }

    /**
     * Only index 2 is accepted. It stores the gift and marks bit 1; other indexes return false.
     */
    @Override
    public final boolean D(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        this.promotionGift = (ProductModel.PromotionGift) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        n(2);
        y();
        return true;
    }

    @Override
    public final void p() {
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
        // With a null gift the values stay null, and those nulls are still written to all three
        // views.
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
            // The image is requested at 80.0f by 80.0f.
            ViewExtensionsKt.setResizedImageUri(this.image, imageUri, 80.0f, 80.0f, null);
            m1.a_2.g(this.nameText, name);
            m1.a_2.g(this.featuresText, features);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 2 lies inside the mask of 3 used by p(), so the first p() fills the views.
     */
    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ItemPromotionGiftBinding(S.c_2 bindingComponent, View view, SimpleDraweeView image, TextView nameText,
            TextView featuresText) {
        super(bindingComponent, view, image, nameText, featuresText);
    }
}
