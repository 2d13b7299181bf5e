package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.checkout.view.CartSummaryItem;
import app.support.binding.TextBindings;
import app.support.lazy.ViewExtensionsKt;
import tw.com.cydatro.app.R;
import tw.com.cydatro.app.repositories.models.CartListModel;

/**
 * Binds the totals of the CartListModel in CartSummaryItem.cart to the summary rows. Only variable
 * id 2 carries the item.
 */
public final class CartSummaryBinding extends CartSummaryBaseBinding {

    /**
     * Ids 19 to 35 cover the title, the divider and five rows of title, value and label. This
     * class never writes to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.summary_title, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.total_amount_title1, 21);
        sViewsWithIds.put(R.id.total_amount_value1, 22);
        sViewsWithIds.put(R.id.total_amount_label1, 23);
        sViewsWithIds.put(R.id.total_amount_title2, 24);
        sViewsWithIds.put(R.id.total_amount_value2, 25);
        sViewsWithIds.put(R.id.total_amount_label2, 26);
        sViewsWithIds.put(R.id.total_amount_title3, 27);
        sViewsWithIds.put(R.id.total_amount_value3, 28);
        sViewsWithIds.put(R.id.total_amount_label3, 29);
        sViewsWithIds.put(R.id.total_amount_title4, 30);
        sViewsWithIds.put(R.id.total_amount_value4, 31);
        sViewsWithIds.put(R.id.total_amount_label4, 32);
        sViewsWithIds.put(R.id.total_amount_title5, 33);
        sViewsWithIds.put(R.id.total_amount_value5, 34);
        sViewsWithIds.put(R.id.total_amount_label5, 35);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Only variable id 2 is accepted. Other ids return false. A non-CartSummaryItem value
        // throws ClassCastException.
        if (2 == variableId) {
            item = (CartSummaryItem) variable;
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
    public final void p() {
        // Flags are read and cleared under the lock, so a change arriving mid-pass is kept for the
        // next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartSummaryItem summaryItem = item;
        // Bit 0x1 means a new item and 0x2 means a full rebind. Either bit rewrites every row.
        long itemChanged = dirtyFlags & 3L;
        int totalShippingAmount;
        int totalShippingFee;
        int totalOrigin;
        int totalShippingDiscountAmount;
        int totalShippingCouponAmount;
        int totalPromotionAmount;
        int totalPoints;
        int totalCouponAmount;
        int totalCodFee;
        int totalAdditionPoints;
        boolean hasAdditionPoints;
        boolean hasShippingFee;
        boolean hasShippingDiscount;
        boolean hasShippingCoupon;
        String countText;
        boolean hasPromotion;
        boolean hasCoupon;
        boolean hasCodFee;
        if (itemChanged != 0L) {
            CartListModel cart;
            // A null item, or an item with a null cart, shows every amount as 0 and hides every
            // optional group. The count is still formatted, with 0.
            if (summaryItem != null) {
                cart = summaryItem.cart;
            } else {
                cart = null;
            }
            int totalCount;
            if (cart != null) {
                totalShippingAmount = cart.getTotalShippingAmount();
                totalShippingFee = cart.getTotalShippingFee();
                totalOrigin = cart.getTotalOrigin();
                totalShippingDiscountAmount = cart.getTotalShippingDiscountAmount();
                totalShippingCouponAmount = cart.getTotalShippingCouponAmount();
                totalCount = cart.getTotalCount();
                totalPromotionAmount = cart.getTotalPromotionAmount();
                totalPoints = cart.getTotalPoints();
                totalCouponAmount = cart.getTotalCouponAmount();
                totalCodFee = cart.getTotalCodFee();
                totalAdditionPoints = cart.getTotalAdditionPoints();
            } else {
                totalAdditionPoints = 0;
                totalShippingAmount = 0;
                totalShippingFee = 0;
                totalOrigin = 0;
                totalShippingDiscountAmount = 0;
                totalShippingCouponAmount = 0;
                totalCount = 0;
                totalPromotionAmount = 0;
                totalPoints = 0;
                totalCouponAmount = 0;
                totalCodFee = 0;
            }
            // Each optional row shows only for a strictly positive amount, so zero or a negative
            // value hides its group. Example: totalCouponAmount 0 hides secondGroup, and 50 shows
            // it.
            hasShippingFee = totalShippingFee > 0;
            hasShippingDiscount = totalShippingDiscountAmount > 0;
            hasShippingCoupon = totalShippingCouponAmount > 0;
            countText = this.firstLabelView.getResources().getString(2131952201, totalCount);
            hasPromotion = totalPromotionAmount > 0;
            hasCoupon = totalCouponAmount > 0;
            hasCodFee = totalCodFee > 0;
            hasAdditionPoints = totalAdditionPoints > 0;
        } else {
            totalAdditionPoints = 0;
            totalShippingAmount = 0;
            totalShippingFee = 0;
            totalOrigin = 0;
            totalShippingDiscountAmount = 0;
            countText = null;
            hasPromotion = false;
            totalShippingCouponAmount = 0;
            hasCoupon = false;
            totalPromotionAmount = 0;
            totalPoints = 0;
            totalCouponAmount = 0;
            totalCodFee = 0;
            hasAdditionPoints = false;
            hasShippingFee = false;
            hasShippingDiscount = false;
            hasShippingCoupon = false;
            hasCodFee = false;
        }
        if (itemChanged != 0L) {
            TextBindings.appendCount(this.titleView, totalCodFee, null);
            ViewExtensionsKt.setVisibleFromBoolean(this.firstGroup, hasCodFee);
            m1.a_2.g(this.firstLabelView, countText);
            // Coupon, promotion and shipping discount amounts get a "-" prefix. Fees, the shipping
            // total and the origin total get none.
            TextBindings.appendCount(this.sixthLabelView, totalCouponAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.secondGroup, hasCoupon);
            // Points are shown with the " 點" suffix.
            TextBindings.setFormattedCount(this.secondLabelView, totalPoints, false, " 點");
            // Addition points go through setPositiveCount, and their group hides unless the total
            // is above 0.
            TextBindings.setPositiveCount(this.thirdValueView, totalAdditionPoints);
            ViewExtensionsKt.setVisibleFromBoolean(this.thirdGroup, hasAdditionPoints);
            TextBindings.appendCount(this.fourthLabelView, totalPromotionAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.fourthGroup, hasPromotion);
            TextBindings.appendCount(this.fifthValueView, totalShippingAmount, null);
            TextBindings.appendCount(this.fifthLabelView, totalShippingCouponAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.fifthGroup, hasShippingCoupon);
            TextBindings.appendCount(this.fourthValueView, totalShippingDiscountAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.seventhGroup, hasShippingDiscount);
            TextBindings.appendCount(this.seventhValueView, totalShippingFee, null);
            ViewExtensionsKt.setVisibleFromBoolean(this.eighthGroup, hasShippingFee);
            TextBindings.appendCount(this.eighthValueView, totalOrigin, null);
        }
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

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The 21 views go to the base in the same order they arrive.
     */
    public CartSummaryBinding(S.c_2 component, View root, TextView textView1, Group group1, TextView textView2, TextView textView3, TextView textView4,
            Group group2, TextView textView5, TextView textView6, Group group3, TextView textView7, TextView textView8, Group group4,
            TextView textView9, TextView textView10, Group group5, TextView textView11, TextView textView12, Group group6,
            TextView textView13, Group group7, TextView textView14) {
        super(component, root, textView1, group1, textView2, textView3, textView4, group2, textView5, textView6, group3, textView7,
                textView8, group4, textView9, textView10, group5, textView11, textView12, group6, textView13, group7, textView14);
    }
}
