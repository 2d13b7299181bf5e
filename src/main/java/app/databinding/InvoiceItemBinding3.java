/*
 * Binds an OrderDetailModel.InvoiceItem to an invoice row. The constructor collects views both by
 * layout tag (slots 1 to 6) and by view id through sViewsWithIds (slots 7 to 12), passes seven of
 * them to the base class and keeps four text views itself. setVariable() stores the item and marks
 * bit 0, and invalidateAll() marks bit 1. executeBindings() drains the flags and, if either bit
 * was set, formats the date, summary, order and random text from string resources and writes all
 * six text views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ext.ViewExtensionsKt;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InvoiceItemBinding3 extends InvoiceItemBindingBase {
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * tag. The runtime places each such view at the listed index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: item changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;
    public final TextView orderNameView;
    public final TextView dateView;
    public final TextView summaryView;
    public final TextView extraContentView;

    static {
        sViewsWithIds.put(2131296799, 7);
        sViewsWithIds.put(2131297191, 8);
        sViewsWithIds.put(2131296399, 9);
        sViewsWithIds.put(2131296573, 10);
        sViewsWithIds.put(2131296737, 11);
        sViewsWithIds.put(2131297385, 12);
    }

    public InvoiceItemBinding3(View view) {
        // There are thirteen slots: index 0 is the root, 1 to 6 come from tags, and 7 to 12 come
        // from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private InvoiceItemBinding3(View view, Object[] bindings) {
        // The base class receives the checkbox, linear layout, plain View and image found by id,
        // together with three views in TextView slots. The order of these arguments must match the
        // base constructor's parameter order, and views of the same type can be swapped without a
        // compile error.
        super(null, view, (AppCompatCheckBox) bindings[9], (LinearLayout) bindings[10], (View) bindings[11],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (ImageView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.orderNameView = (TextView) bindings[3];
        this.orderNameView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.summaryView = (TextView) bindings[5];
        this.summaryView.setTag(null);
        this.extraContentView = (TextView) bindings[6];
        this.extraContentView.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(view);
        // invalidateAll() runs last, after every view field is assigned, and sets bit 1 so the first executeBindings()
        // rebinds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under one lock means a setVariable() that runs concurrently
            // sets a fresh bit for the next pass rather than being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderDetailModel.InvoiceItem invoiceItem = this.mInvoiceItem;
        String orderText = null;
        // date is typed Object and is handed straight to the string formatter, so whatever
        // getDate() returns is rendered by the resource's pattern.
        Object date = null;
        // Either bit forces all six views to be rebound; flags 1 after setVariable() or 2 after invalidateAll() both
        // give a nonzero mask.
        long changed = j & 3L;
        String extralContent;
        String summaryText;
        String randomText;
        String no;
        String dateText;
        if (changed != 0L) {
            String summary;
            String orderName;
            String orderNo;
            String random;
            if (invoiceItem != null) {
                date = invoiceItem.getDate();
                no = invoiceItem.getNo();
                summary = invoiceItem.getSummary();
                extralContent = invoiceItem.getExtralContent();
                orderName = invoiceItem.getOrderName();
                orderNo = invoiceItem.getOrderNo();
                random = invoiceItem.getRandom();
            } else {
                no = null;
                summary = null;
                extralContent = null;
                orderName = null;
                random = null;
                orderNo = null;
            }
            // All four strings are built even when the item is null, in which case every format
            // argument is null.
            dateText = this.dateView.getResources().getString(2131952165, date);
            summaryText = this.summaryView.getResources().getString(2131952166, summary);
            orderText = this.orderNameView.getResources().getString(2131952167, orderName, orderNo);
            randomText = this.amountText.getResources().getString(2131952012, random);
        } else {
            dateText = null;
            summaryText = null;
            extralContent = null;
            no = null;
            randomText = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.orderNameView, orderText);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.summaryView, summaryText);
            // Unlike the other text views, the extra content goes through setTextOrHide rather
            // than TextViewBindingAdapter.g.
            ViewExtensionsKt.setTextOrHide(this.extraContentView, extralContent);
            // Go by the values: titleText shows the invoice number and amountText the formatted
            // random value.
            TextViewBindingAdapter.setText(this.titleText, no);
            TextViewBindingAdapter.setText(this.amountText, randomText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        // The item is stored before bit 0 is set, so the pass requested below reads the new item.
        this.mInvoiceItem = (OrderDetailModel.InvoiceItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
