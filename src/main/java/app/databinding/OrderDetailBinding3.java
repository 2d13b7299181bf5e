/*
 * Binding for a ConstraintLayout with eleven mapped views, seven of them TextViews that are handed
 * to ProductSummaryBindingBase. It accepts one variable, id 2, typed as GroupDonateItem.
 * executeBindings() writes no view, and each pass only clears the flags. invalidateAll(), called
 * from the constructor, sets bit 2 and requests a rebind, so hasPendingBindings() is true from
 * construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.view.GroupDonateItem;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OrderDetailBinding3 extends ProductSummaryBindingBase {

    /**
     * Maps each of ten view ids to its slot, 1 to 10, in the array that mapBindings returns. Slot
     * 0 is the root, which is why the constructor asks for 11 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-change bits, read and written only inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296911, 1);
        sViewsWithIds.put(2131296632, 2);
        sViewsWithIds.put(2131296648, 3);
        sViewsWithIds.put(2131296647, 4);
        sViewsWithIds.put(2131296423, 5);
        sViewsWithIds.put(2131296800, 6);
        sViewsWithIds.put(2131297317, 7);
        sViewsWithIds.put(2131297198, 8);
        sViewsWithIds.put(2131297205, 9);
        sViewsWithIds.put(2131297209, 10);
    }

    public OrderDetailBinding3(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View view,
        @NonNull TextView productName,
        @NonNull TextView productQuantityNumber,
        @NonNull TextView productTotal,
        @NonNull TextView totalLabel,
        @NonNull TextView total,
        @NonNull TextView discountLabel,
        @NonNull TextView discount
    ) {
        super(bindingComponent, view, productName, productQuantityNumber, productTotal, totalLabel, total, discountLabel, discount);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variant) {
        // A value that is not a GroupDonateItem throws ClassCastException on the cast; null
        // passes. Any other id returns false.
        if (2 == variableId) {
            GroupDonateItem donateItem = (GroupDonateItem) variant;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings() true until the next p clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int localFieldId2) {
        return false;
    }

    public OrderDetailBinding3(View view) {
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private OrderDetailBinding3(View view, Object[] bindings) {
        // Slots reach the super constructor in this order: 2 productName, 4 productQuantityNumber,
        // 1 productTotal, 8 totalLabel, 9 total, 10 discountLabel, 7 discount. The slot numbers do
        // not follow the parameter order, so editing sViewsWithIds changes which view each base
        // field gets.
        this(null, view, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7]);
        Barrier barrier5 = (Barrier) bindings[5];
        TextView text2 = (TextView) bindings[2];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        View childView6 = (View) bindings[6];
        TextView text1 = (TextView) bindings[1];
        TextView text8 = (TextView) bindings[8];
        TextView text9 = (TextView) bindings[9];
        TextView text10 = (TextView) bindings[10];
        TextView text7 = (TextView) bindings[7];
        // Set after the this(...) call returns. invalidateAll() then narrows the flags to 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
