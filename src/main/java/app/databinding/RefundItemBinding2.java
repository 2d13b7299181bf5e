/*
 * Shows one refund item: date, order type, status, order number and item count, plus a click
 * action on the root layout built from the id and the number. setVariable() with id 2 stores the
 * item and sets bit 1. executeBindings() snapshots and clears dirtyFlags and builds every text
 * again when bit 1 or bit 2 is set. No observable fields are watched, so onFieldChange() returns
 * false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ext.ViewExtensionsKt;

import java.util.Date;

import tw.com.cydatro.app.repositories.models.RefundModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RefundItemBinding2
extends RefundItemBinding {
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. Starting at -1 sets every bit, and the
     * constructor then narrows it to 2 through invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RefundItemBinding2(View view) {
        // Six slots and no id map: 0 is rootLayout, 1 statusView, 2 noteView, 3 amountView, 4
        // dateView and 5 reasonView.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    // Receives the views mapped from the inflated layout.
    private RefundItemBinding2(View view, Object[] bindings) {
        super(null, view, (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[2]);
        this.reasonView.setTag(null);
        this.amountView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.noteView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefundModel.Item item = this.item;
        // Mask 3 covers both bits. After invalidateAll() the value 2 gives 2 & 3 = 2, so the views are bound
        // even before any item is set.
        long itemChanged = dirty & 3L;
        Date date;
        String orderTypeName;
        String statusName;
        String rootNoText;
        String noteText;
        String itemNumText;
        String idText;
        if (itemChanged != 0L) {
            String no;
            int itemNum;
            int id;
            // A null item gives null strings and 0 for id and itemNum; the numbers are still
            // formatted into their resource strings.
            if (item != null) {
                date = item.getDate();
                orderTypeName = item.getOrderTypeName();
                statusName = item.getStatusName();
                no = item.getNo();
                itemNum = item.getItemNum();
                id = item.getId();
            } else {
                date = null;
                orderTypeName = null;
                statusName = null;
                no = null;
                id = 0;
                itemNum = 0;
            }
            // The order number is formatted twice with the same resource, once for the click
            // action and once for noteView, each through its own view's resources.
            rootNoText = this.rootLayout.getResources().getString(2131952031, no);
            noteText = this.noteView.getResources().getString(2131952031, no);
            itemNumText = this.amountView.getResources().getString(2131952032, itemNum);
            // The id text feeds only the click action, not any visible text.
            idText = this.rootLayout.getResources().getString(2131952264, id);
        } else {
            idText = null;
            date = null;
            orderTypeName = null;
            statusName = null;
            noteText = null;
            itemNumText = null;
            rootNoText = null;
        }
        if (itemChanged != 0L) {
            // reasonView shows the date in the given pattern; dateView gets the order type name
            // instead.
            app.ui.ext.ViewExtensionsKt.setDateText(this.reasonView, date, "yyyy/MM/dd HH:mm");
            TextViewBindingAdapter.setText(this.amountView, itemNumText);
            // Passes the id text and the number text built above, plus Boolean.TRUE and null.
            ViewExtensionsKt.setClickAction(this.rootLayout, idText, rootNoText, Boolean.TRUE, null);
            TextViewBindingAdapter.setText(this.dateView, orderTypeName);
            TextViewBindingAdapter.setText(this.statusView, statusName);
            TextViewBindingAdapter.setText(this.noteView, noteText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which drops any pending bit 1; mask 3 still matches, so the item is bound
            // again.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Other ids return false and leave the flags alone.
        if (2 == n) {
            this.item = (RefundModel.Item)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
