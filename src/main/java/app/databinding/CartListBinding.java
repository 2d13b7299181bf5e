package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * This binding has no bound expressions. Its views come from the constructor, and p() only clears
 * the flags.
 */
public final class CartListBinding extends GroupListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.about_layout_text, 1);
        sViewsWithIds.put(R.id.order_list, 2);
        sViewsWithIds.put(R.id.order_setting, 3);
        sViewsWithIds.put(R.id.order_total, 4);
        sViewsWithIds.put(R.id.subtotal_text, 5);
        sViewsWithIds.put(R.id.subtotal_count, 6);
        sViewsWithIds.put(R.id.shipping_text, 7);
        sViewsWithIds.put(R.id.shipping_count, 8);
        sViewsWithIds.put(R.id.total_text, 9);
        sViewsWithIds.put(R.id.total_count, 10);
    }

    public CartListBinding(
            S.c_2 bindingComponent,
            View root,
            RecyclerView list,
            Group orderSetting,
            View orderTotal,
            TextView shippingCount,
            TextView shippingText,
            TextView subtotalCount,
            TextView subtotalText
    ){
        super(bindingComponent, root, list, orderSetting, orderTotal, shippingCount, shippingText, subtotalCount, subtotalText);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Every variable id is reported as handled, so callers never see false here. Nothing is
        // stored and no flag changes.
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Bit 1 is the only flag. s() reports pending work until the next p() clears it.
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
