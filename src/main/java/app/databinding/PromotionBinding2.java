/*
 * Binds one HomeModel.PromotionGroup to a promotion view. executeBindings() loads the group's
 * image into the image view at a fixed size. It also sets a click description on the title text,
 * built from the literal "promotion" and the group id. setVariable() stores the group and sets a
 * dirty bit. The public view constructor maps four slots, clears the tags and calls
 * invalidateAll(). The component constructor leaves the flags at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

/**
 * Binds one HomeModel.PromotionGroup. The flags start at 0 and the constructor does not call invalidateAll().
 */
public final class PromotionBinding2 extends PromotionBindingBase {

    /**
     * Only slot 3, the RecyclerView, is found by view id, and executeBindings() never writes to
     * it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0 marks a changed promotion, bit 1 a full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297127, 3);
    }

    public PromotionBinding2(DataBindingComponent bindingComponent, View root, SimpleDraweeView imageView, TextView titleText,
            RecyclerView itemList) {
        super(bindingComponent, root, imageView, titleText, itemList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            mPromotion = (HomeModel.PromotionGroup) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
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
                // A null group still runs the pass: the image URI is null and the description uses
                // id 0.
                promotionImage = null;
                promotionId = 0;
            }
            // Example: id 15 passes "promotion" and 15 as format arguments to the string resource.
            titleTextDescription = titleText.getResources().getString(2131952278, "promotion", Integer.valueOf(promotionId));
        } else {
            titleTextDescription = null;
            promotionImage = null;
        }
        if (maskedFlags != 0L) {
            // The image is requested at 260 by 108.
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.imageView, promotionImage, 260.0F, 108.0F, null);
            app.ui.ext.ViewExtensionsKt.setClickAction(this.titleText, titleTextDescription, null, null, null);
        }
    }

    public PromotionBinding2(View view) {
        // Four slots: the root layout, the image, the title and the RecyclerView found by id.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private PromotionBinding2(View view, Object[] bindings) {
        this(null, view, (SimpleDraweeView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        RecyclerView recycler3 = (RecyclerView) bindings[3];
        // Overwritten by invalidateAll() below, which leaves 2, so the first pass writes both
        // views.
        this.mDirtyFlags = -1L;
        ((SimpleDraweeView) bindings[1]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
