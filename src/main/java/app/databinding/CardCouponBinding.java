/*
 * Binds a coupon card view to a CouponModel.Item through dirty flags. setVariable and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those flags under the instance lock. It then derives the title, image, summary, date
 * range and detail link from the item and writes them to the views. The constructor maps seven
 * views from the inflated layout, clears their tags and calls invalidateAll, so the first pass
 * binds everything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.CouponModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Coupon card: the name, the image, the summary and the valid date range of a CouponModel.Item
 * set under variable id 2. The list sets the date colour from the status; a tap opens its detail.
 */
public final class CardCouponBinding extends CouponBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, and
     * setVariable adds bit 1.
     */
    public long mDirtyFlags = -1L;

    public CardCouponBinding(View view) {
        // Maps seven slots: slot 0 is the root, and slots 1 to 6 are passed in that order to the
        // superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private CardCouponBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (SimpleDraweeView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.couponImage.setTag(null);
        this.subtitleText.setTag(null);
        this.dateView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a setVariable that races
        // with this call keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponModel.Item item = this.mItem;
        // Bit 1 (a new item) or bit 2 (invalidateAll) rebinds every view.
        long changed = dirtyFlags & 3L;
        String name = null;
        String image = null;
        String summary = null;
        String dateRange = null;
        String link = null;
        if (changed != 0L) {
            String startTime = null;
            String endTime = null;
            if (item != null) {
                // The link is formatted from the item id through a string resource; with no item,
                // link stays null and the click action gets null.
                link = getRoot().getResources().getString(tw.com.cydatro.app.R.string.url_coupon_detail, item.getId());
                name = item.getName();
                image = item.getImage();
                summary = item.getSummary();
                startTime = item.getStartTime();
                endTime = item.getEndTime();
            }
            // Same date range format as the exchange card; a missing item formats two nulls.
            dateRange = this.dateView.getResources().getString(2131951802, startTime, endTime);
        }
        // The same mask gates the writes, so a pass with no dirty bit touches no view; with a null
        // item, the texts and image are set to null.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.titleText, name);
            ViewExtensionsKt.setResizedImageUri(this.couponImage, image, 72.0f, 72.0f, null);
            TextViewBindingAdapter.setText(this.subtitleText, summary);
            TextViewBindingAdapter.setText(this.dateView, dateRange);
            // A tap on the card opens the coupon's detail.
            ViewExtensionsKt.setClickAction(getRoot(), link, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false and leaves the flags and the
        // item untouched.
        if (2 != variableId) {
            return false;
        }
        this.mItem = (CouponModel.Item) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners hear of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
