/*
 * Binds a CartSummaryItem's cart totals to a summary panel of amount texts, a count label and
 * groups whose visibility depends on whether their amount is positive. setVariable accepts
 * variable id 2 and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, reads the cart's eleven totals once and writes every view.
 * mapBindings gathers the layout's views into a 39-slot array, which the private constructor hands
 * to the superclass in a fixed order before clearing tags and queuing the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.checkout.view.CartSummaryItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.R;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CartSummaryBinding extends OrderDetailBinding6 {

    /**
     * Maps twenty layout ids to slots 19 through 38 of the mapBindings array. Slots 36 to 38 are
     * kept in the two, four and six fields.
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
        sViewsWithIds.put(R.id.btnCoupon, 36);
        sViewsWithIds.put(R.id.btnPromotion, 37);
        sViewsWithIds.put(R.id.btn_shipping, 38);
    }

    /**
     * Any variable id other than 2 returns false and sets no flag. A non-null value that is not a
     * CartSummaryItem makes the cast throw.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            mCartSummary = (CartSummaryItem) variable;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartSummaryItem summaryItem = mCartSummary;
        // Bit 0x1 means a new mCartSummary and 0x2 means a full rebind. Either bit rewrites every row.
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
            // A null mCartSummary, or an mCartSummary with a null cart, shows every amount as 0 and hides every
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
            // Each flag uses a strict greater-than test, so a zero or negative total gives false
            // while its amount text is still written. Example: totalShippingFee 0 gives
            // hasShippingFee false, eighthGroup receives false, and seventhText still receives 0.
            hasShippingFee = totalShippingFee > 0;
            hasShippingDiscount = totalShippingDiscountAmount > 0;
            hasShippingCoupon = totalShippingCouponAmount > 0;
            // The count is the only text formatted here, through firstLabel's resources with
            // totalCount. Every other value goes through the ViewExtensionsKt helpers.
            countText = this.firstLabel.getResources().getString(2131952201, totalCount);
            hasPromotion = totalPromotionAmount > 0;
            hasCoupon = totalCouponAmount > 0;
            hasCodFee = totalCodFee > 0;
            hasAdditionPoints = totalAdditionPoints > 0;
        } else {
            // These defaults are never written to a view, because the writes below test the same
            // bits.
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
            // Amount and visibility pairs: totalCodFee goes to titleText with firstGroup, the
            // coupon to secondText with secondGroup, addition points to thirdText with thirdGroup,
            // and the promotion to fourthLabel with fourthGroup.
            ViewExtensionsKt.appendCount(this.titleText, totalCodFee, null);
            ViewExtensionsKt.setVisibleFromBoolean(this.firstGroup, hasCodFee);
            TextViewBindingAdapter.setText(this.firstLabel, countText);
            // Coupon, promotion, shipping coupon and shipping discount amounts pass "-" as the
            // prefix argument. Plain totals and fees pass null.
            ViewExtensionsKt.appendCount(this.secondText, totalCouponAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.secondGroup, hasCoupon);
            // Points have no group, so secondLabel is written on every rebind, with false and a
            // fixed suffix string as the last arguments.
            ViewExtensionsKt.setFormattedCount(this.secondLabel, totalPoints, false, " 點");
            // Addition points use setPositiveCount rather than appendCount, and thirdGroup
            // receives true only when they are above zero.
            ViewExtensionsKt.setPositiveCount(this.thirdText, totalAdditionPoints);
            ViewExtensionsKt.setVisibleFromBoolean(this.thirdGroup, hasAdditionPoints);
            ViewExtensionsKt.appendCount(this.fourthLabel, totalPromotionAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.fourthGroup, hasPromotion);
            // totalShippingAmount in sixthText has no group of its own. The shipping coupon amount
            // in sixthLabel is the value tied to sixthGroup.
            ViewExtensionsKt.appendCount(this.sixthText, totalShippingAmount, null);
            ViewExtensionsKt.appendCount(this.sixthLabel, totalShippingCouponAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.sixthGroup, hasShippingCoupon);
            // The shipping discount goes to fourthText with seventhGroup, and the shipping fee to
            // seventhText with eighthGroup. These pairs follow the calls, not the numbering in the
            // field names.
            ViewExtensionsKt.appendCount(this.fourthText, totalShippingDiscountAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.seventhGroup, hasShippingDiscount);
            ViewExtensionsKt.appendCount(this.seventhText, totalShippingFee, null);
            ViewExtensionsKt.setVisibleFromBoolean(this.eighthGroup, hasShippingFee);
            // totalOrigin is written to eighthText with no group toggled for it here.
            ViewExtensionsKt.appendCount(this.eighthText, totalOrigin, null);
        }
    }

    /**
     * Stays true while any dirty bit is set. Within this class, executeBindings is the only place
     * that resets mDirtyFlags to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the flags with 0x2. A pending setVariable bit is not lost in effect, because
     * executeBindings treats 0x1 and 0x2 alike.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes 14 text views and 7 groups straight to the superclass in parameter order. This path
     * clears no tags and does not call invalidateAll(), so mDirtyFlags keeps its default of 0
     * until a variable is set.
     */
    public CartSummaryBinding(DataBindingComponent component, View root, TextView textView1, Group group1, TextView textView2, TextView textView3, TextView textView4,
            Group group2, TextView textView5, TextView textView6, Group group3, TextView textView7, TextView textView8, Group group4,
            TextView textView9, TextView textView10, Group group5, TextView textView11, TextView textView12, Group group6,
            TextView textView13, Group group7, TextView textView14) {
        super(component, root, textView1, group1, textView2, textView3, textView4, group2, textView5, textView6, group3, textView7,
                textView8, group4, textView9, textView10, group5, textView11, textView12, group6, textView13, group7, textView14);
    }

    /**
     * Builds a 39-slot array in which slot 0 holds the root ConstraintLayout and sViewsWithIds
     * places the id-mapped views in slots 19 to 38.
     */
    public CartSummaryBinding(View view) {
        this(view, mapBindings(null, view, 39, null, sViewsWithIds));
    }

    private CartSummaryBinding(View view, Object[] bindings) {
        // The slot order for the superclass is fixed: for example, slot 9 becomes the first text
        // view argument and slot 18 the first group. Slots 23, 25 and 28 come from the id map and
        // are passed in too.
        this(null, view, (TextView) bindings[9], (Group) bindings[18], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[25], (Group) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (Group) bindings[12], (TextView) bindings[3], (TextView) bindings[23], (Group) bindings[13], (TextView) bindings[5], (TextView) bindings[7], (Group) bindings[16], (TextView) bindings[28], (TextView) bindings[6], (Group) bindings[15], (TextView) bindings[8], (Group) bindings[17], (TextView) bindings[2]);
        TextView text9 = (TextView) bindings[9];
        Group group18 = (Group) bindings[18];
        TextView text32 = (TextView) bindings[32];
        TextView text1 = (TextView) bindings[1];
        TextView text20 = (TextView) bindings[20];
        TextView text4 = (TextView) bindings[4];
        TextView text25 = (TextView) bindings[25];
        Group group14 = (Group) bindings[14];
        TextView text24 = (TextView) bindings[24];
        View childView26 = (View) bindings[26];
        TextView text19 = (TextView) bindings[19];
        TextView text10 = (TextView) bindings[10];
        TextView text34 = (TextView) bindings[34];
        View childView33 = (View) bindings[33];
        TextView text11 = (TextView) bindings[11];
        Group group12 = (Group) bindings[12];
        TextView text35 = (TextView) bindings[35];
        TextView text3 = (TextView) bindings[3];
        TextView text23 = (TextView) bindings[23];
        Group group13 = (Group) bindings[13];
        TextView text22 = (TextView) bindings[22];
        TextView text5 = (TextView) bindings[5];
        TextView text27 = (TextView) bindings[27];
        // Slots 36 to 38 hold the three views mapped from the button ids and are stored as plain
        // View fields.
        this.two = (View) bindings[36];
        this.four = (View) bindings[37];
        this.six = (View) bindings[38];
        TextView text7 = (TextView) bindings[7];
        Group group16 = (Group) bindings[16];
        TextView text30 = (TextView) bindings[30];
        TextView text28 = (TextView) bindings[28];
        TextView text6 = (TextView) bindings[6];
        Group group15 = (Group) bindings[15];
        TextView text29 = (TextView) bindings[29];
        TextView text8 = (TextView) bindings[8];
        Group group17 = (Group) bindings[17];
        TextView text31 = (TextView) bindings[31];
        TextView text2 = (TextView) bindings[2];
        TextView text21 = (TextView) bindings[21];
        // The tag clearing below interleaves the root with the field views. Each setTag is
        // independent, but the whole block runs before setRootTag(view).
        this.mDirtyFlags = -1L;
        ((TextView) bindings[9]).setTag(null);
        ((Group) bindings[18]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        ((Group) bindings[14]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) bindings[10]).setTag(null);
        ((TextView) bindings[11]).setTag(null);
        ((Group) bindings[12]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((Group) bindings[13]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        ((TextView) bindings[7]).setTag(null);
        ((Group) bindings[16]).setTag(null);
        ((TextView) bindings[6]).setTag(null);
        ((Group) bindings[15]).setTag(null);
        ((TextView) bindings[8]).setTag(null);
        ((Group) bindings[17]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 0x2 and requests the first full bind.
        invalidateAll();
    }
}
