/*
 * Binds a ProductItem row: its image URL goes to the image view with an 80 by 80 resize, its name
 * to titleText, its temp count into a formatted string for subtitleText and its standard to
 * priceText. setVariable stores the item in bindingModel under id 2 and marks bit 0, and
 * invalidateAll marks bit 1. executeBindings takes and clears the flags under the lock, then
 * writes all four views if either bit was set. The View constructor maps six slots and passes
 * slots 1, 2, 4 and 3 to ImageTextBindingBase.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductItem;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductItemBinding7 extends ImageTextBindingBase {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * The public four-view constructor leaves this at 0; the View constructor sets it to -1, and
     * invalidateAll then makes it 2.
     */
    public long mDirtyFlags;

    static {
        // Slot 5 is found by id; slots 1 to 4 hold the views that are passed to
        // ImageTextBindingBase.
        VIEW_INDICES.put(2131296644, 5);
    }

    public ProductItemBinding7(DataBindingComponent bindingComponent, View root, SimpleDraweeView divider, TextView titleText, TextView subtitleText, TextView priceText) {
        super(bindingComponent, root, divider, titleText, subtitleText, priceText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 0, but the mask of 3 in executeBindings still
            // triggers the full bind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.bindingModel = (ProductItem) variable;
            synchronized (this) {
                // Bit 0 is raised before requestRebind so the scheduled pass binds the new
                // product.
                this.mDirtyFlags |= 1L;
            }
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
        // The cast holds because setVariable stores only a ProductItem, under id 2.
        ProductItem product = (ProductItem) this.bindingModel;
        long modelFlags = dirtyFlags & 3L;
        String standard;
        String imageUrl;
        String name;
        String countText;
        if (modelFlags != 0L) {
            int tempCount;
            // A null product gives null texts and a count of 0, and that 0 is still formatted into
            // the subtitle.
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
            // With tempCount 3, the resource is formatted with 3 and the result is later set on
            // subtitleText.
            countText = subtitleText.getResources().getString(2131952106, Integer.valueOf(tempCount));
        } else {
            countText = null;
            standard = null;
            imageUrl = null;
            name = null;
        }
        // All four writes share one condition, so a pass with no dirty bits leaves the views as
        // they were.
        if (modelFlags != 0L) {
            // The image request asks for an 80 by 80 resize; a null imageUrl is passed on as it
            // is.
            ViewExtensionsKt.setResizedImageUri((SimpleDraweeView) this.divider, imageUrl, 80.0F, 80.0F, null);
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.subtitleText, countText);
            TextViewBindingAdapter.setText(this.priceText, standard);
        }
    }

    public ProductItemBinding7(View view) {
        this(view, mapBindings(null, view, 6, null, VIEW_INDICES));
    }

    private ProductItemBinding7(View view, Object[] bindings) {
        // Slot 4 is passed before slot 3, so subtitleText is slot 4 and priceText is slot 3.
        this(null, view, (SimpleDraweeView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        View child5 = (View) bindings[5];
        SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        // -1 marks all bits until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ((SimpleDraweeView) this.divider).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
