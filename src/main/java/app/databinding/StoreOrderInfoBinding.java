/*
 * Binds an InvoiceItem and its StoreOrderDetailModel to a store order info view built on
 * CheckableAddressBinding. setVariable stores the item under bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags, reads the order once, and formats sale info, sale
 * date, products, invoice, random number and a count into six text views. A null item or order
 * leaves the order values null; the count is 0 for a null item and 1 otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Date;

import app.checkout.view.InvoiceItem;
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreOrderInfoBinding extends CheckableAddressBinding {
    /**
     * Maps four layout ids to slots 7 to 10 of the 11-slot array; slots 8 to 10 supply the
     * checkbox, LinearLayout and plain View passed to the base constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The starting -1 is replaced with 2 by invalidateAll in the constructor, so the first bind
     * sees only bit 2.
     */
    public long dirtyFlags = -1L;

    public final TextView saleInfoText;
    public final TextView saleDateText;
    public final TextView productsText;

    static {
        VIEW_IDS.put(2131296799, 7);
        VIEW_IDS.put(2131296399, 8);
        VIEW_IDS.put(2131296573, 9);
        VIEW_IDS.put(2131296737, 10);
    }

    public StoreOrderInfoBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private StoreOrderInfoBinding(View view, Object[] bindings) {
        // The base fields come from fixed slots: the checkbox from 8, the LinearLayout from 9, the
        // View from 10, and texts from 2, 3 and 1. This class's own texts come from slots 4 to 6.
        super(null, view, (AppCompatCheckBox) bindings[8], (LinearLayout) bindings[9], (View) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.saleInfoText = (TextView) bindings[4];
        this.saleInfoText.setTag(null);
        this.saleDateText = (TextView) bindings[5];
        this.saleDateText.setTag(null);
        this.productsText = (TextView) bindings[6];
        this.productsText.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted; other ids return false without touching the flags.
        if (2 == i) {
            this.data = (InvoiceItem) obj;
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
        // No observed field is registered, so edits inside the item show only after setVariable or
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Clearing the flags inside the same lock that reads them means a concurrent
            // setVariable sets a fresh bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvoiceItem invoiceItem = this.data;
        String str = null;
        long j2 = j & 3L;
        String string;
        String invoice;
        String randomNoText;
        String saleDateString;
        String productsString;
        if (j2 != 0L) {
            StoreOrderDetailModel order;
            int count;
            if (invoiceItem != null) {
                order = invoiceItem.order;
                // The count is only 1 or 0, so the note string receives 1 whenever an item is set,
                // whatever its contents.
                count = 1;
            } else {
                order = null;
                count = 0;
            }
            string = this.noteView.getResources().getString(2131951998, Integer.valueOf(count));
            String saleId;
            String saleType;
            String randomNo;
            Date saleDate;
            if (order != null) {
                // str holds the products value first so it can be formatted into the products
                // string before it is reused.
                str = order.getProducts();
                saleId = order.getSaleId();
                saleType = order.getSaleType();
                invoice = order.getInvoice();
                randomNo = order.getRandomNo();
                saleDate = order.getSaleDate();
            } else {
                saleDate = null;
                saleId = null;
                saleType = null;
                invoice = null;
                randomNo = null;
            }
            // This must run before the next line, which overwrites str with the sale-info string;
            // swapping them would format products from the sale info.
            productsString = this.productsText.getResources().getString(2131952166, str);
            // Sale type and sale id go into one string; with a null order both are null.
            str = this.saleInfoText.getResources().getString(2131952167, saleType, saleId);
            randomNoText = this.contentView.getResources().getString(2131951848, randomNo);
            // The sale date may be null and goes into the format unchanged.
            saleDateString = this.saleDateText.getResources().getString(2131952165, saleDate);
        } else {
            saleDateString = null;
            productsString = null;
            string = null;
            randomNoText = null;
            invoice = null;
        }
        // Both blocks use the same j2 mask, so the views change only when bit 1 or 2 was set.
        if (j2 != 0L) {
            TextViewBindingAdapter.setText(this.saleInfoText, str);
            TextViewBindingAdapter.setText(this.saleDateText, saleDateString);
            TextViewBindingAdapter.setText(this.productsText, productsString);
            // titleView shows the invoice value.
            TextViewBindingAdapter.setText(this.titleView, invoice);
            // contentView shows the text formatted from the random number.
            TextViewBindingAdapter.setText(this.contentView, randomNoText);
            TextViewBindingAdapter.setText(this.noteView, string);
        }
    }
}
