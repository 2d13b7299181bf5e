package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;

/**
 * Binds one HomeModel.PromotionGroup. The flags start at 0 and the constructor does not call t().
 */
public final class PromotionBinding2 extends PromotionBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0 marks a changed promotion, bit 1 a full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297127, 3);
    }

    public PromotionBinding2(S.c_2 bindingComponent, View root, SimpleDraweeView imageView, TextView titleText,
            RecyclerView itemList) {
        super(bindingComponent, root, imageView, titleText, itemList);
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        y();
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

    /**
     * Only id 2 is stored, and it sets bit 0 so the mask of 3 passes.
     */
    @Override
    public final boolean D(int variableId, Object variable) {
        if (2 == variableId) {
            mPromotion = (HomeModel.PromotionGroup) variable;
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
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeModel.PromotionGroup promotion = mPromotion;
        long maskedFlags = dirtyFlags & 3L;
        String promotionImage;
        String titleTextDescription;
        if (maskedFlags != 0L) {
            int promotionId;
            if (promotion != null) {
                promotionImage = promotion.getImage();
                promotionId = promotion.getId();
            } else {
                promotionImage = null;
                promotionId = 0;
            }
            // The type argument is the fixed word "promotion". A null group formats id 0.
            titleTextDescription = titleText.getResources().getString(2131952278, "promotion", Integer.valueOf(promotionId));
        } else {
            titleTextDescription = null;
            promotionImage = null;
        }
        if (maskedFlags != 0L) {
            // The size is fixed at 260 by 108, independent of the group.
            app.support.lazy.ViewExtensionsKt.setResizedImageUri(this.imageView, promotionImage, 260.0F, 108.0F, null);
            // The description is attached to the title text, not the image.
            app.ui.ext.ViewExtensionsKt.setClickAction(this.titleText, titleTextDescription, null, null, null);
        }
    }
}
