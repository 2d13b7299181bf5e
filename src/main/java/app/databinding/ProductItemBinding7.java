package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductItem;

import extensions.ViewExtensionsKt;

/**
 * Shows a ProductItem: its image in the divider view, name in titleText, count text in
 * subtitleText and standard in priceText.
 */
public final class ProductItemBinding7 extends ImageTextBindingBase {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_INDICES.put(2131296644, 5);
    }

    public ProductItemBinding7(S.c_2 bindingComponent, View root, SimpleDraweeView divider, TextView titleText, TextView subtitleText, TextView priceText) {
        super(bindingComponent, root, divider, titleText, subtitleText, priceText);
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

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

    @Override
    public final boolean D(int variableId, Object variable) {
        // Only id 2 is taken; a value that is not a ProductItem throws ClassCastException.
        if (2 == variableId) {
            this.bindingModel = (ProductItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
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
        ProductItem product = (ProductItem) this.bindingModel;
        long modelFlags = dirtyFlags & 3L;
        String standard;
        String imageUrl;
        String name;
        String countText;
        if (modelFlags != 0L) {
            int tempCount;
            // A null product leaves the texts and image null and the count at 0.
            if (product != null) {
                tempCount = product.getTempCount();
                standard = product.getStandard();
                imageUrl = product.getImage();
                name = product.getName();
            } else {
                standard = null;
                imageUrl = null;
                name = null;
                tempCount = 0;
            }
            // The count string is always built on a dirty pass, e.g. with 0 when there is no
            // product.
            countText = subtitleText.getResources().getString(2131952106, Integer.valueOf(tempCount));
        } else {
            countText = null;
            standard = null;
            imageUrl = null;
            name = null;
        }
        if (modelFlags != 0L) {
            // The image is requested at 80 by 80. imageUrl is null when there is no product.
            ViewExtensionsKt.setResizedImageUri((SimpleDraweeView) this.divider, imageUrl, 80.0F, 80.0F, null);
            m1.a_2.g(this.titleText, name);
            m1.a_2.g(this.subtitleText, countText);
            // priceText receives the standard, not a price.
            m1.a_2.g(this.priceText, standard);
        }
    }
}
