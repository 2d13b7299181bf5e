/*
 * Fills a single TextView with a promotion's message and click action. setVariable() stores the
 * promotion under id 2 and sets bit 1, and invalidateAll() sets bit 2. executeBindings() formats
 * two string resources from the promotion's name, start and end times and schedule, using null and
 * 0 when there is no promotion. It then writes both strings to nameView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one promotion into nameView. promotion may be null.
 */
public final class PromotionBinding extends AbstractPromotionBinding {
    /**
     * Starts at 0. The view-mapping constructor sets it to -1 and invalidateAll() then replaces it
     * with 2, while the three-argument constructor leaves no pass pending.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (2 == variableId) {
            this.promotion = ((ProductModel.Promotion) variable);
            synchronized (this) {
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
        final ProductModel.Promotion promotion = this.promotion;
        Date promotionEndTime = null;
        int promotionSchedule = 0;

        // Mask 3 covers bit 1, set by D, and bit 2, set by invalidateAll().
        long dirty = dirtyFlags & 3L;
        String promotionName = null;
        String promotionMessage = null;
        String contentDescriptionGetResourcesGetStringUnsafePromotionNamePromo = null;
        Date promotionStartTime = null;
        if (dirty != 0) {
            if (promotion != null) {
                promotionName = promotion.getName();
                promotionStartTime = promotion.getStartTime();
                promotionEndTime = promotion.getEndTime();
                promotionSchedule = promotion.getSchedule();
            }
            // Both Date values are passed as format arguments as they are. With no promotion the
            // name and both dates are null.
            promotionMessage = nameView.getResources().getString(2131952084, promotionName, promotionStartTime, promotionEndTime);
            // The literal "promotion" and the schedule number are the two format arguments, and
            // with no promotion the schedule is 0.
            contentDescriptionGetResourcesGetStringUnsafePromotionNamePromo = nameView.getResources().getString(2131952278, "promotion", promotionSchedule);
        }

        if (dirty != 0) {
            // The message goes through setErrorMessage(), and the second string is passed as
            // setClickAction()'s second argument.
            ViewExtensionsKt.setErrorMessage(nameView, promotionMessage);
            ViewExtensionsKt.setClickAction(nameView, contentDescriptionGetResourcesGetStringUnsafePromotionNamePromo, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at 0 here. Setting bit 2 makes sure the first executeBindings() writes
            // nameView.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        return false;
    }

    public PromotionBinding(DataBindingComponent bindingComponent, View root, TextView nameView) {
        super(bindingComponent, root, nameView);
    }

    public PromotionBinding(View view) {
        // With no id map, mapBindings() finds only the root, which is the TextView itself in slot
        // 0.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private PromotionBinding(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        ((TextView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
