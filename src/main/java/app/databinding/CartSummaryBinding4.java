/*
 * Binds a cart summary layout to a CartListEntry by turning the totals of its CartListModel into a
 * count label, three amounts with visibility groups, a points line and a grand total. setVariable
 * stores the entry and sets dirty bit 0, and invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the object lock, then writes the views only when one of those bits was
 * set. The views are found once in the constructor through mapBindings with VIEW_INDICES and
 * handed to OrderSummaryBinding5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.checkout.view.CartListEntry;
import app.ui.ext.ViewExtensionsKt;

import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartSummaryBinding4 extends OrderSummaryBinding5 {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Views found by id go into slots 10 to 20 of the bindings array, so the array size of 21
        // passed to mapBindings must cover slot 20.
        VIEW_INDICES.put(2131296911, 10);
        VIEW_INDICES.put(2131296585, 11);
        VIEW_INDICES.put(2131297416, 12);
        VIEW_INDICES.put(2131297106, 13);
        VIEW_INDICES.put(2131297100, 14);
        VIEW_INDICES.put(2131296597, 15);
        VIEW_INDICES.put(2131296592, 16);
        VIEW_INDICES.put(2131297062, 17);
        VIEW_INDICES.put(2131297006, 18);
        VIEW_INDICES.put(2131297087, 19);
        VIEW_INDICES.put(2131296799, 20);
    }

    public CartSummaryBinding4(View view) {
        // mapBindings walks the view tree once and returns every mapped view in one array, which
        // the private constructor then unpacks.
        this(view, ViewDataBinding.mapBindings(null, view, 21, null, VIEW_INDICES));
    }

    // The bound views have to be looked up before the super constructor can take them.
    private CartSummaryBinding4(View view, Object[] bindings) {
        // Each cast must match the view type in the layout, or inflation fails with
        // ClassCastException; the argument order follows the super constructor's parameters, not
        // slot numbers.
        super(null, view, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[16],
                (Group) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (Group) bindings[7],
                (TextView) bindings[3], (TextView) bindings[14], (Group) bindings[8], (TextView) bindings[2]);
        // Clearing the tags removes the binding markers that mapBindings used to place these
        // views.
        this.firstLabel.setTag(null);
        this.firstValue.setTag(null);
        this.firstGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondLabel.setTag(null);
        this.secondValue.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdGroup.setTag(null);
        this.totalValue.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the view
        // later.
        setRootTag(view);
        // invalidateAll sets bit 1 and requests a rebind, so the first executeBindings fills the
        // views even if no entry was ever set; with a null entry every total reads as 0.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setVariable or invalidateAll, counts as pending work.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced; executeBindings masks with
            // 3, so bit 0 or bit 1 alone triggers the same full bind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false to tell the caller that this
        // layout does not use that variable.
        if (2 == variableId) {
            this.mModel = (CartListEntry) variable;
            synchronized (this) {
                // Setting bit 0 before requestRebind makes sure the scheduled executeBindings sees
                // the new entry.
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
        // Reading and clearing the flags under the lock means that a setVariable arriving during a
        // bind sets a new bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartListEntry entry = mModel;
        // Mask 3 keeps bits 0 and 1, the only bits this class sets: flags 1 after setVariable give
        // 1, and flags 2 after invalidateAll give 2.
        long modelFlags = dirtyFlags & 3L;
        int totalPromotionAmount;
        int totalPoints;
        int totalCouponAmount;
        int totalOrigin;
        int totalAdditionPoints;
        boolean hasPromotion;
        boolean hasCoupon;
        boolean hasAddition;
        String countLabel;
        if (modelFlags != 0L) {
            final CartListModel cartList = entry != null
                    ? entry.cartList
                    : null;
            int totalCount;
            // A null entry or a null cartList makes every total 0, so the amounts show zero and
            // all three groups are hidden.
            if (cartList != null) {
                totalPromotionAmount = cartList.getTotalPromotionAmount();
                totalPoints = cartList.getTotalPoints();
                totalCouponAmount = cartList.getTotalCouponAmount();
                totalOrigin = cartList.getTotalOrigin();
                totalAdditionPoints = cartList.getTotalAdditionPoints();
                totalCount = cartList.getTotalCount();
            } else {
                totalCount = 0;
                totalPromotionAmount = 0;
                totalPoints = 0;
                totalCouponAmount = 0;
                totalOrigin = 0;
                totalAdditionPoints = 0;
            }
            // A group is shown only for a strictly positive amount: totalCouponAmount 0 hides
            // firstGroup, while 50 shows it.
            hasPromotion = totalPromotionAmount > 0;
            hasCoupon = totalCouponAmount > 0;
            hasAddition = totalAdditionPoints > 0;

            // The count is put into a string resource that takes one integer argument, using
            // firstLabel's resources.
            countLabel = firstLabel.getResources().getString(2131952201, Integer.valueOf(totalCount));
        } else {
            countLabel = null;
            totalPromotionAmount = 0;
            totalPoints = 0;
            totalCouponAmount = 0;
            totalOrigin = 0;
            totalAdditionPoints = 0;
            hasPromotion = false;
            hasCoupon = false;
            hasAddition = false;
        }
        // This repeats the earlier condition, so the default values from the else branch are never
        // written to the views.
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, countLabel);
            // The coupon, promotion and origin amounts go through appendCount: the first two with
            // a "-" argument and the total with null.
            app.ui.ext.ViewExtensionsKt.appendCount(this.firstValue, totalCouponAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.firstGroup, hasCoupon);
            // totalPoints uses setFormattedCount with false and a suffix string, while
            // totalAdditionPoints uses setPositiveCount.
            app.ui.ext.ViewExtensionsKt.setFormattedCount(this.secondLabel, totalPoints, false, " 點");
            app.ui.ext.ViewExtensionsKt.setPositiveCount(this.secondValue, totalAdditionPoints);
            ViewExtensionsKt.setVisibleFromBoolean(this.secondGroup, hasAddition);
            app.ui.ext.ViewExtensionsKt.appendCount(this.thirdLabel, totalPromotionAmount, "-");
            ViewExtensionsKt.setVisibleFromBoolean(this.thirdGroup, hasPromotion);
            app.ui.ext.ViewExtensionsKt.appendCount(this.totalValue, totalOrigin, null);
        }
    }
}
