package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.ProductPointItem;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

/**
 * Shows the points of the order item held by a ProductPointItem.
 */
public final class OrderPointsBinding extends ToolbarBindingBase {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDICES.put(2131297068, 2);
    }

    public OrderPointsBinding(View view) {
        // Three slots: 0 is the root, 1 the content text, and 2 comes from VIEW_INDICES.
        this(view, S.j_2.v(view, 3, null, VIEW_INDICES));
    }

    // The bound views have to be looked up before the super constructor can take them.
    private OrderPointsBinding(View view, Object[] bindings) {
        // contentView is cast back to TextView wherever it is used here, matching the TextView
        // passed in.
        super(null, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.contentView).setTag(null);
        C(view);
        t();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        if (2 == variableId) {
            this.data = (ProductPointItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            n(2);
            y();
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductPointItem pointItem = (ProductPointItem) this.data;
        OrderDetailModel.Item orderItem = null;
        String pointsText = null;
        // Mask 3 covers bit 0 from D and bit 1 from t().
        long dataFlags = dirtyFlags & 3L;
        if (dataFlags != 0L) {
            if (pointItem != null) {
                orderItem = pointItem.item;
            }
            // A missing ProductPointItem or order item gives 0 points, and the text is still
            // formatted.
            int points = orderItem != null ? orderItem.getPoints() : 0;

            pointsText = ((TextView) this.contentView).getResources().getString(2131952057, Integer.valueOf(points));
        }
        if (dataFlags != 0L) {
            m1.a_2.g((TextView) this.contentView, pointsText);
        }
    }
}
