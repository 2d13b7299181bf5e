/*
 * Binds one preorder row from a PreorderItem set under variable id 2. Its StoreOrderDetailModel
 * supplies the pickup date for the title, the sale id for the action button, the receiver and
 * pickup texts, and the showReceive flag for a Group. setVariable() raises bit 1 and
 * invalidateAll() sets 2. executeBindings() copies and clears the flags under the lock and, when
 * either bit is set, writes every view. A missing item or order writes nulls and passes false for
 * the Group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import app.checkout.view.PreorderItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreOrderDetailBinding2 extends ActionItemBinding {
    /**
     * Maps six view ids to slots 8 to 13 of the fourteen-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Overwritten with 2 by the constructor's invalidateAll() before any bind runs.
     */
    public long dirtyFlags = -1L;

    /**
     * The Group from slot 7 is held in this class rather than the base. Its visibility follows the
     * order's showReceive.
     */
    public final Group group;

    static {
        VIEW_IDS.put(2131296800, 8);
        VIEW_IDS.put(2131297120, 9);
        VIEW_IDS.put(2131297118, 10);
        VIEW_IDS.put(2131297223, 11);
        VIEW_IDS.put(2131297303, 12);
        VIEW_IDS.put(2131296799, 13);
    }

    public StoreOrderDetailBinding2(View view) {
        // Fourteen slots: the root at 0, the base views at 1 to 6, the Group at 7 and the
        // id-mapped views at 8 to 13.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private StoreOrderDetailBinding2(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.group = (Group) bindings[7];
        this.group.setTag(null);
        this.detailView.setTag(null);
        this.statusView.setTag(null);
        this.priceView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(view);
        // This sets the flags to 2, so the first executeBindings() writes every view even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 carries an item. Any other id returns false and stores nothing.
        if (2 == i) {
            this.data = (PreorderItem) obj;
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
            // Assigning 2 drops a pending bit 1 harmlessly, since bit 2 alone also rebinds every
            // view.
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
            // Copying and clearing in one locked step means a setVariable() arriving during the
            // pass raises bit 1 again for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        PreorderItem preorderItem = this.data;
        // Starts false because the no-change branch below never assigns it.
        boolean showReceive = false;
        long j2 = j & 3L;
        String getShop;
        String receiveAddr;
        String getWay;
        String receiveName;
        String string;
        String queryText;
        if (j2 != 0L) {
            StoreOrderDetailModel order;
            if (preorderItem != null) {
                order = preorderItem.order;
            } else {
                order = null;
            }
            Date getDate;
            String saleId;
            if (order != null) {
                getShop = order.getGetShop();
                getDate = order.getGetDate();
                showReceive = order.getShowReceive();
                // receiveAddr holds the value of getRecTel and is shown in detailView.
                receiveAddr = order.getRecTel();
                getWay = order.getGetType();
                receiveName = order.getRecName();
                saleId = order.getSaleId();
            } else {
                saleId = null;
                getShop = null;
                getDate = null;
                receiveAddr = null;
                getWay = null;
                receiveName = null;
                // With no order every text is null and showReceive is false, so the views are
                // cleared rather than left from an earlier row.
                showReceive = false;
            }
            // The Date is the format argument of a string resource. With no order that argument is
            // null.
            string = this.titleView.getResources().getString(2131952028, getDate);
            // The sale id is formatted into the text that setClickAction receives for the action
            // button.
            queryText = this.actionButton.getResources().getString(2131952254, saleId);
        } else {
            queryText = null;
            getShop = null;
            string = null;
            receiveAddr = null;
            getWay = null;
            receiveName = null;
        }
        if (j2 != 0L) {
            app.ui.ext.ViewExtensionsKt.setClickAction(this.actionButton, queryText, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, string);
            ViewExtensionsKt.setVisibleFromBoolean(this.group, showReceive);
            TextViewBindingAdapter.setText(this.detailView, receiveAddr);
            TextViewBindingAdapter.setText(this.statusView, receiveName);
            // The order's get type is shown in priceView and its shop in totalView.
            TextViewBindingAdapter.setText(this.priceView, getWay);
            TextViewBindingAdapter.setText(this.totalView, getShop);
        }
    }

}
