/*
 * Binds a ProductItem2's StoreOrderDetailModel to a summary row. The total quantity is formatted
 * into a string resource and shown as HTML in firstText, and the subtotal goes to secondText
 * through setSignedNumber. setVariable (id 2) sets bit 1 and invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and updates both views when either bit was set.
 * The constructor maps seven slots, four of them by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ext.ViewExtensionsKt;
import app.checkout.view.ProductItem2;
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;
import androidx.databinding.ViewDataBinding;

public final class StoreOrderSummaryBinding extends ItemRecyclerBinding {
    /**
     * Bit 1 marks a new viewModel and bit 2 a full rebind; any nonzero value makes
     * hasPendingBindings true.
     */
    public long mDirtyFlags;

    public StoreOrderSummaryBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private StoreOrderSummaryBinding(View view, Object[] bindings) {
        // Slots 1 and 2 become the two text views, and slot 5, found by id, becomes the
        // RecyclerView. Slots 3, 4 and 6 are only cast.
        super(null, view, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[5]);
        View view4 = (View) bindings[4];
        TextView textView3 = (TextView) bindings[3];
        TextView textView6 = (TextView) bindings[6];
        // Starts with every bit set, then invalidateAll() overwrites it with 2, so the first pass sees only
        // the full-rebind bit.
        this.mDirtyFlags = -1;
        this.firstText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.viewModel = (ProductItem2) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductItem2 productItem2 = this.viewModel;
        String str = null;
        int i3 = 0;
        int i4 = 0;
        if ((j & 3) != 0) {
            // A null item or null order gives quantity 0 and subtotal 0, so the row shows zero
            // values instead of keeping old ones.
            StoreOrderDetailModel storeOrderDetailModel = productItem2 != null ? productItem2.getOrder() : null;
            if (storeOrderDetailModel != null) {
                i2 = storeOrderDetailModel.getTotalQuantity();
                i4 = storeOrderDetailModel.getSubTotalAmount();
                i = i2;
            } else {
                i2 = 0;
                i = 0;
            }
            // The quantity fills the format argument; 3 items, for example, give the resource
            // formatted with Integer 3, and the result is parsed as HTML.
            str = this.firstText.getResources().getString(2131952202, Integer.valueOf(i));
            // When no relevant bit is set, i3 stays 0, but the second check below then skips both
            // views.
            i3 = i4;
        }
        if ((j & 3) != 0) {
            ViewExtensionsKt.setHtmlText(this.firstText, str);
            // The subtotal is passed as a raw int; any sign handling happens inside
            // setSignedNumber.
            ViewExtensionsKt.setSignedNumber(this.secondText, i3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296911, 3);
        sViewsWithIds.put(2131296799, 4);
        sViewsWithIds.put(2131297128, 5);
        sViewsWithIds.put(2131297415, 6);
    }
}
