package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.WinPeriodItem;

import tw.com.cydatro.app.repositories.models.InvoiceModel;

/**
 * Shows a WinPeriodItem's period: the deadline text in titleView and the name in footerView.
 */
public final class InvoicePeriodBinding extends ProductListBinding {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * No initializer: starts at 0, so s() reports nothing pending until t() or D sets a bit.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDICES.put(2131297128, 3);
    }

    public InvoicePeriodBinding(S.c_2 bindingComponent, View root, TextView footerView, TextView titleView, RecyclerView itemsView) {
        super(bindingComponent, root, footerView, titleView, itemsView);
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
            this.item = (WinPeriodItem) variable;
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
        WinPeriodItem currentItem = this.item;
        String deadlineText = null;
        // deadline stays null when the item or its period is null. It is still passed to the
        // format call.
        Object deadline = null;
        long itemFlags = dirtyFlags & 3L;
        String periodName;
        if (itemFlags != 0L) {
            final InvoiceModel.Period period = currentItem != null
                    ? currentItem.period
                    : null;
            if (period != null) {
                periodName = period.getName();
                deadline = period.getDeadline();
            } else {
                periodName = null;
            }
            // The title string is built on every pass with bit 0 or 1 set, even without a period.
            deadlineText = titleView.getResources().getString(2131951907, deadline);
        } else {
            periodName = null;
        }
        if (itemFlags != 0L) {
            m1.a_2.g(this.titleView, deadlineText);
            // periodName is null when there is no period.
            m1.a_2.g(this.footerView, periodName);
        }
    }
}
