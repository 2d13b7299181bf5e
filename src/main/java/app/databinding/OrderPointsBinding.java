/*
 * Binds a ProductPointItem to a single TextView that shows the product's points through a
 * formatted string resource. The constructor maps three slots, passes slot 1 to ToolbarBindingBase
 * as contentView, clears the tags and calls invalidateAll. setVariable stores the item in mData
 * under id 2. executeBindings takes and clears the dirty flags under the lock, then formats and
 * sets the text only when bit 0 or 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.ProductPointItem;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderPointsBinding extends ToolbarBindingBase {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * -1 marks every bit dirty until invalidateAll narrows the flags to 2 at the end of
     * construction.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 2 is found by id but not read by this class.
        VIEW_INDICES.put(2131297068, 2);
    }

    public OrderPointsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_INDICES));
    }

    // The bound views have to be looked up before the super constructor can take them.
    private OrderPointsBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.contentView).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            this.mData = (ProductPointItem) variable;
            synchronized (this) {
                // Bit 0 is set before requestRebind so the queued pass picks up the new item.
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
        // The cast holds because setVariable stores only a ProductPointItem in mData, under id 2.
        ProductPointItem pointItem = (ProductPointItem) this.mData;
        OrderDetailModel.Item orderItem = null;
        String pointsText = null;
        // Mask 3 covers bit 0 from D and bit 1 from invalidateAll().
        long dataFlags = dirtyFlags & 3L;
        if (dataFlags != 0L) {
            if (pointItem != null) {
                orderItem = pointItem.getProduct();
            }
            // A missing item or product gives 0 points, so the text is still formatted rather than
            // skipped; a product with 120 points formats the resource with 120.
            int points = orderItem != null ? orderItem.getPoints() : 0;

            pointsText = ((TextView) this.contentView).getResources().getString(2131952057, Integer.valueOf(points));
        }
        // The text is set only on a dirty pass, so further executeBindings calls with no new flags
        // leave the view unchanged.
        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText((TextView) this.contentView, pointsText);
        }
    }
}
