/*
 * Binds a TitleItem to one text view that shows the total item count of its sub-order. setVariable
 * stores the item under bit 1 and invalidateAll sets bit 2. When either bit is set,
 * executeBindings takes and clears the flags and formats the count into HTML text. A missing item
 * or sub-order shows a count of 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.TitleItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;

public final class SubOrderItemBinding extends ToolbarBindingBase {
    /**
     * Maps two layout ids to slots 2 and 3 of the 4-slot array; only slot 1 is passed to the base
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131296911, 2);
        VIEW_IDS.put(2131296799, 3);
    }

    public SubOrderItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private SubOrderItemBinding(View view, Object[] bindings) {
        // contentView is the TextView from slot 1, and it is cast back to TextView wherever its
        // text or tag is set.
        super(null, view, (TextView) bindings[1]);
        ((TextView) this.contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.mData = (TitleItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // mData is cast to TitleItem because setVariable stores only TitleItem values there.
        TitleItem titleItem = (TitleItem) this.mData;
        OrderDetailModel.SubOrder subOrder = null;
        String string = null;
        long j2 = j & 3L;
        if (j2 != 0L) {
            if (titleItem != null) {
                subOrder = titleItem.getSuborder();
            }
            // Example: an item with no sub-order gives totalCount 0, and 0 is formatted into the
            // string.
            int totalCount = subOrder != null ? subOrder.getTotalCount() : 0;
            string = ((TextView) this.contentView).getResources().getString(2131952202, Integer.valueOf(totalCount));
        }
        if (j2 != 0L) {
            ViewExtensionsKt.setHtmlText((TextView) this.contentView, string);
        }
    }

}
