/*
 * Binds a sub-order's fee breakdown into text views and visibility groups. setVariable stores a
 * SummaryItem2 under id 2 in the inherited tag1 field and raises bit 0, and invalidateAll replaces
 * the flags with bit 1. executeBindings clears the flags under the lock and reads six amounts. It
 * derives a visibility flag for four of them, then writes each amount to its text and shows or
 * hides the matching group. Inherited fields are reused for these views, and three of them are
 * cast to Group at each use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.checkout.view.SummaryItem2;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;

public final class OrderSummaryBinding2 extends OrderDetailBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 11 to 16 are views without binding expressions. They are placed by id, so
        // mapBindings fills the rest of the 17-slot array.
        viewIdMap.put(2131297415, 11);
        viewIdMap.put(2131297215, 12);
        viewIdMap.put(2131297208, 13);
        viewIdMap.put(2131297203, 14);
        viewIdMap.put(2131297211, 15);
        viewIdMap.put(2131296556, 16);
    }

    @Override
    public final void executeBindings() {
        long flags;
        int totalAmount;
        boolean hasDiscount;
        boolean hasCoupon;
        boolean hasCodFee;
        int shippingDiscountAmount;
        int shippingAmount;
        int shippingFee;
        int shippingCouponAmount;
        int codFee;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // setVariable() only ever stores a SummaryItem2 here. Any other type in tag1 would fail this cast.
        SummaryItem2 summaryItem = (SummaryItem2) this.tag1;
        // Bit 0: the summary changed, bit 1: everything was invalidated.
        long changed = 3 & flags;
        // Only this flag is preset, because it is set inside an if. The other three are assigned
        // by comparisons on every path.
        boolean hasShippingFee = false;
        if (changed == 0) {
            shippingDiscountAmount = 0;
            shippingAmount = 0;
            shippingFee = 0;
            shippingCouponAmount = 0;
            codFee = 0;
            totalAmount = 0;
            hasDiscount = false;
            hasCoupon = false;
            hasCodFee = false;
        } else {
            // A null summary or a null sub-order takes the zero path: every amount becomes 0, so
            // all four groups are hidden and each text gets 0.
            OrderDetailModel.SubOrder subOrder = summaryItem != null ? summaryItem.getSuborder() : null;
            if (subOrder != null) {
                shippingCouponAmount = subOrder.getShippingCouponAmount();
                codFee = subOrder.getCodFee();
                shippingAmount = subOrder.getShippingAmount();
                shippingDiscountAmount = subOrder.getShippingDiscountAmount();
                totalAmount = subOrder.getTotalAmount();
                shippingFee = subOrder.getShippingFee();
            } else {
                totalAmount = 0;
                shippingDiscountAmount = 0;
                shippingAmount = 0;
                shippingFee = 0;
                shippingCouponAmount = 0;
                codFee = 0;
            }
            // The comparisons are strict, so an amount of 0 or below hides its group. For example,
            // codFee 30 and shippingCouponAmount 0 show detailGroup and hide the divider group.
            hasCoupon = shippingCouponAmount > 0;
            hasCodFee = codFee > 0;
            hasDiscount = shippingDiscountAmount > 0;
            if (shippingFee > 0) {
                hasShippingFee = true;
            }
        }
        if (changed == 0) {
            return;
        }
        // The pairs are codFee with detailGroup, shippingCouponAmount with divider,
        // shippingDiscountAmount with footer and shippingFee with tag2. shippingAmount and
        // totalAmount have no group.
        app.ui.ext.ViewExtensionsKt.appendCount(this.titleText, codFee, null);
        app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.detailGroup, hasCodFee);
        app.ui.ext.ViewExtensionsKt.appendCount(this.subtitleText, shippingAmount, null);
        // The coupon and discount amounts pass "-" as the last argument, and the other four
        // amounts pass null.
        app.ui.ext.ViewExtensionsKt.appendCount(this.amountText, shippingCouponAmount, "-");
        app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean((Group) this.divider, hasCoupon);
        app.ui.ext.ViewExtensionsKt.appendCount(this.statusText, shippingDiscountAmount, "-");
        app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean((Group) this.footer, hasDiscount);
        app.ui.ext.ViewExtensionsKt.appendCount(this.dateText, shippingFee, null);
        app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean((Group) this.tag2, hasShippingFee);
        app.ui.ext.ViewExtensionsKt.appendCount(this.totalText, totalAmount, null);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public OrderSummaryBinding2(View view) {
        // 17 slots: index 0 is the root ConstraintLayout, 1 to 10 are the bound texts and groups,
        // and 11 to 16 come from viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, viewIdMap));
    }

    private OrderSummaryBinding2(View view, Object[] views) {
        super(null, view, (TextView) views[7], (Group) views[8], (TextView) views[2], (TextView) views[4],
                (Group) views[10], (TextView) views[3], (Group) views[9], (TextView) views[5], (Group) views[6],
                (TextView) views[1]);
        this.titleText.setTag(null);
        this.detailGroup.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        ((Group) this.divider).setTag(null);
        this.statusText.setTag(null);
        ((Group) this.footer).setTag(null);
        this.dateText.setTag(null);
        ((Group) this.tag2).setTag(null);
        this.totalText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        SummaryItem2 item = (SummaryItem2) obj;
        this.tag1 = item;
        synchronized (this) {
            // Bit 0 is ORed in, so a pending full invalidation in bit 1 survives until the next
            // pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
