/*
 * Binds a period row to a WinPeriodItem: the item's InvoiceModel.Period gives a name for
 * footerView and a deadline that is put into a string resource for titleView. setVariable stores
 * the item under id 2 and sets bit 0, and invalidateAll sets bit 1. executeBindings clears the
 * flags under the lock and writes both views whenever either bit was set. The View constructor
 * maps four slots and hands slots 2, 1 and 3 to ProductListBinding as footer, title and list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.WinPeriodItem;

import tw.com.cydatro.app.repositories.models.InvoiceModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.LinearLayout;

public final class InvoicePeriodBinding extends ProductListBinding {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * No initializer: starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() or D sets a bit.
     */
    public long mDirtyFlags;

    static {
        // The RecyclerView is found by id into slot 3, the slot that ProductListBinding takes as
        // its list view.
        VIEW_INDICES.put(2131297128, 3);
    }

    public InvoicePeriodBinding(DataBindingComponent bindingComponent, View root, TextView footerView, TextView titleView, RecyclerView itemsView) {
        super(bindingComponent, root, footerView, titleView, itemsView);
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
            // This replaces a pending bit 0 with 2; both values fall inside the mask of 3 in
            // executeBindings, so the full bind still runs.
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
            this.mItem = (WinPeriodItem) variable;
            synchronized (this) {
                // Setting bit 0 before requestRebind makes sure the scheduled pass sees the new
                // item.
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
        WinPeriodItem currentItem = this.mItem;
        // deadline stays null when the item or its period is null, and that null is still passed
        // as the format argument.
        String deadlineText = null;
        Object deadline = null;
        // Mask 3 keeps bit 0 from setVariable and bit 1 from invalidateAll.
        long itemFlags = dirtyFlags & 3L;
        String periodName;
        if (itemFlags != 0L) {
            final InvoiceModel.Period period = currentItem != null
                    ? currentItem.getPeriod()
                    : null;
            if (period != null) {
                periodName = period.getName();
                deadline = period.getDeadline();
            } else {
                periodName = null;
            }
            // The deadline string is built on every dirty pass, even without a period, so
            // titleView always gets formatted text.
            deadlineText = titleView.getResources().getString(2131951907, deadline);
        } else {
            periodName = null;
        }
        // Views are written only when bit 0 or 1 was set: flags 2 from invalidateAll give
        // itemFlags 2, so with a null item titleView still gets the formatted text and footerView
        // gets null.
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, deadlineText);
            TextViewBindingAdapter.setText(this.footerView, periodName);
        }
    }

    public InvoicePeriodBinding(View view) {
        this(view, mapBindings(null, view, 4, null, VIEW_INDICES));
    }

    private InvoicePeriodBinding(View view, Object[] bindings) {
        // Slot 2 becomes the footer and slot 1 the title, matching the footerView and titleView
        // parameter order of the public constructor.
        this(null, view, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        TextView text2 = (TextView) bindings[2];
        RecyclerView recycler3 = (RecyclerView) bindings[3];
        TextView text1 = (TextView) bindings[1];
        // Set after delegation so that every bit is dirty until invalidateAll narrows the flags to
        // 2.
        this.mDirtyFlags = -1L;
        ((TextView) bindings[2]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[3]).setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // bind.
        setRootTag(view);
        invalidateAll();
    }
}
