/*
 * Binds a CouponEntry to a coupon row: selection drives the radio button, the applied state
 * disables the controls and dims the container, and the coupon's fields fill the texts and the
 * image. setVariable(2) sets bit 1 and invalidateAll() sets bit 2. executeBindings() takes and
 * clears the flags under the lock and, when either bit is present, recomputes and rewrites every
 * view in one pass. No field is observed, so changes inside the entry only show after the variable
 * is set again or invalidateAll() runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.checkout.view.CouponEntry;
import tw.com.cydatro.app.R;
import tw.com.cydatro.app.repositories.models.CartListModel;
import tw.com.cydatro.app.shared.views.CouponView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CouponItemBinding2 extends CouponBaseBinding {
    /**
     * Starts as all ones, but the constructor's final invalidateAll() replaces it with bit 2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout container;
    public final CouponView couponView;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 a new viewModel. executeBindings() tests mask 3, so either bit
            // rewrites every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 2 is the entry; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (2 == variableId) {
            this.viewModel = (CouponEntry) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        String localize5 = null;
        String localize1 = null;
        long dirtyFlags = 0;
        String localize3 = null;
        CartListModel.Coupon localize = null;
        String localize4 = null;
        String localize2 = null;
        String localizePeriod = null;
        boolean localizeViewModelSelected = false;
        float localizeViewModelCouponAppliedViewAlpha = 0f;
        boolean notUseLocalizeViewModelCouponApplied = false;
        boolean localizeViewModelApplied = false;
        CouponEntry localizeViewModel = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        localizeViewModel = viewModel;
        if ((dirtyFlags & 3) != 0) {
            // With a null entry the defaults stand (unselected, not applied, no coupon), so the
            // row shows enabled at full alpha with empty texts.
            if (localizeViewModel != null) {
                // read viewModel.selected
                localizeViewModelSelected = localizeViewModel.selected;
                // read viewModel.coupon
                localize = localizeViewModel.coupon;
                // read viewModel.applied
                localizeViewModelApplied = localizeViewModel.applied;
            }
            if ((dirtyFlags & 3) != 0) {
                if (localizeViewModelApplied) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // A null coupon leaves all five strings null; the period below is still formatted,
            // with null start and end times.
            if (localize != null) {
                // read viewModel.coupon.summary
                localize3 = localize.getSummary();
                // read viewModel.coupon.image
                localize4 = localize.getImage();
                // read viewModel.coupon.name
                localize5 = localize.getName();
                // read viewModel.coupon.end_time
                localize1 = localize.getEndTime();
                // read viewModel.coupon.start_time
                localize2 = localize.getStartTime();
            }
            // read viewModel.applied ? 0.6f : 1.0f
            localizeViewModelCouponAppliedViewAlpha = (localizeViewModelApplied) ? 0.6f : 1.0f;
            // Example: applied true gives alpha 0.6 and disables both the radio button and
            // couponView; applied false gives 1.0 and enables them.
            notUseLocalizeViewModelCouponApplied = !localizeViewModelApplied;
            // The title shows the coupon period, built from the coupon_period string with the
            // start time first and then the end time, not the coupon name.
            localizePeriod = this.titleView.getResources().getString(R.string.coupon_period, localize2, localize1);
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, localizeViewModelSelected);
            this.radioButton.setEnabled(notUseLocalizeViewModelCouponApplied);
            TextViewBindingAdapter.setText(this.titleView, localizePeriod);
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.imageView, localize4, 115.0f, 115.0f, null);
            this.couponView.setEnabled(notUseLocalizeViewModelCouponApplied);
            // The coupon name goes to priceView and the summary goes to countView.
            TextViewBindingAdapter.setText(this.priceView, localize5);
            TextViewBindingAdapter.setText(this.countView, localize3);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // api target 11
                this.container.setAlpha(localizeViewModelCouponAppliedViewAlpha);
            }
        }
    }

    public CouponItemBinding2(View view) {
        // A null id map means only views that carry binding tags are mapped, into seven slots.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private CouponItemBinding2(View view, Object[] bindings) {
        // Slot 0 is the CouponView and slot 1 the container; slots 2 to 6 are passed to the base
        // in its radio, title, image, price, count order.
        super(null, view, (AppCompatRadioButton) bindings[6], (TextView) bindings[5], (SimpleDraweeView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Clearing each tag removes the binding marker, so the views can carry ordinary tags
        // afterwards.
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.couponView = (CouponView) bindings[0];
        this.couponView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        setRootTag(view);
        // invalidateAll() runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }
}
