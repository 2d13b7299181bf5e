/*
 * Binds an InfoChainStoreItem to an order detail view with three barcode views, several texts and
 * visibility toggles. setVariable stores the item under dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags, then walks the item, its order, payment and detail,
 * checking for null at each level, and writes all views in one block. The expiry flag drives two
 * choices: the barcode group is shown only when not expired, and the note is either a fixed
 * expired string or a string formatted with the limit date. An order status of 0 shows the slot-4
 * layout and the status-name text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import java.util.Date;

import net.dornelor.library.core.view.barcode.Code128View;

import app.checkout.view.InfoChainStoreItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderDetailBinding extends BarcodeBinding {
    /**
     * Maps three layout view ids to slots 10 to 12 of the 13-slot array that mapBindings fills, so
     * those views are located by id rather than by tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The constructor's invalidateAll() overwrites -1 with 2, so this initial value never reaches executeBindings().
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 4 of the mapped views; its visibility follows whether the order status is 0.
     */
    public final ConstraintLayout mboundView4;

    static {
        VIEW_IDS.put(2131296799, 10);
        VIEW_IDS.put(2131297385, 11);
        VIEW_IDS.put(2131297040, 12);
    }

    public OrderDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private OrderDetailBinding(View view, Object[] bindings) {
        // The base fields come from fixed slots: group from 9, the barcodes from 6 to 8, and texts
        // from 3, 1, 5 and 2. These slot numbers must match the layout's binding order.
        super(null, view, (Group) bindings[9], (Code128View) bindings[6], (Code128View) bindings[7], (Code128View) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        this.group.setTag(null);
        this.orderBarcodeView.setTag(null);
        this.pickupBarcodeView.setTag(null);
        this.trackingBarcodeView.setTag(null);
        this.codeLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.codeText.setTag(null);
        this.codeNote.setTag(null);
        this.codeTime.setTag(null);
        // invalidateAll() runs after every field is assigned, so the flags set up the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == i) {
            this.data = (InfoChainStoreItem) obj;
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
            // Overwriting the flags with 2 is enough for executeBindings to recompute every value.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed field is registered, so changes inside the item reach the views only after
        // setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and zeroing the flags in one locked block keeps a concurrent setVariable from
            // being lost, because it sets a new bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InfoChainStoreItem infoChainStoreItem = this.data;
        String str = null;
        long j2 = j & 3L;
        boolean isExpired;
        String barCode2;
        String barCode3;
        String barCode1;
        boolean notExpired;
        boolean isZero;
        String string;
        String format;
        String orderStatusName;
        if (j2 != 0L) {
            OrderDetailModel orderDetailModel;
            // A null item gives null barcodes and a false expiry flag, so it binds as not expired.
            if (infoChainStoreItem != null) {
                isExpired = infoChainStoreItem.isExpired();
                orderDetailModel = infoChainStoreItem.getOrder();
                barCode2 = infoChainStoreItem.getBarCode2();
                barCode3 = infoChainStoreItem.getBarCode3();
                barCode1 = infoChainStoreItem.getBarCode1();
            } else {
                barCode2 = null;
                barCode3 = null;
                barCode1 = null;
                orderDetailModel = null;
                isExpired = false;
            }
            // Bit 4 marks the not-expired case and is checked below to decide whether the
            // limit-date text is built.
            if (j2 != 0L) {
                if (isExpired) {
                    j |= 8L;
                } else {
                    j |= 4L;
                }
            }
            notExpired = !isExpired;
            OrderDetailModel.Payment payment;
            OrderDetailModel.Detail detail;
            if (orderDetailModel != null) {
                payment = orderDetailModel.getPayment();
                detail = orderDetailModel.getDetail();
            } else {
                detail = null;
                payment = null;
            }
            String methodName = payment != null ? payment.getMethodName() : null;
            int orderStatus;
            String orderNo;
            Date date;
            int paidAmount;
            // With no detail the status is 0, so isZero is true and the status views are shown.
            if (detail != null) {
                orderStatus = detail.getOrderStatus();
                orderStatusName = detail.getOrderStatusName();
                orderNo = detail.getNo();
                date = detail.getDate();
                paidAmount = detail.getPaidAmount();
            } else {
                orderStatusName = null;
                orderNo = null;
                date = null;
                paidAmount = 0;
                orderStatus = 0;
            }
            isZero = orderStatus == 0;
            string = this.codeText.getResources().getString(2131952016, orderNo);
            // The date, paid amount and payment method name go into one formatted string; any of
            // them may be null or 0 when parts of the order are missing.
            format = this.codeLabel.getResources().getString(2131952010, date, Integer.valueOf(paidAmount), methodName);
        } else {
            barCode2 = null;
            barCode3 = null;
            barCode1 = null;
            format = null;
            string = null;
            orderStatusName = null;
            notExpired = false;
            isExpired = false;
            isZero = false;
        }
        String limitText;
        // Example: after invalidateAll j is 2. If not expired, j becomes 6 and 6 & 4 is nonzero,
        // so the limit text is built. If expired, j becomes 10, 10 & 4 is 0 and the limit text
        // stays null.
        if ((j & 4L) != 0L) {
            // The limit date is read again from the item and may be null; a null date goes into
            // the format unchanged.
            Date limitDate = infoChainStoreItem != null ? infoChainStoreItem.getLimitDate() : null;
            limitText = this.codeNote.getResources().getString(2131952025, limitDate);
        } else {
            limitText = null;
        }
        long j3 = j & 3L;
        if (j3 != 0L) {
            // When expired, the note uses a fixed string and the limit text is not used.
            str = isExpired ? this.codeNote.getResources().getString(2131952026) : limitText;
        }
        if (j3 != 0L) {
            // The barcode group is visible only while notExpired is true, the opposite of the
            // expired state.
            ViewExtensionsKt.setVisibleFromBoolean(this.group, notExpired);
            this.orderBarcodeView.setCode(barCode1);
            this.pickupBarcodeView.setCode(barCode2);
            this.trackingBarcodeView.setCode(barCode3);
            ViewExtensionsKt.setHtmlText(this.codeLabel, format);
            ViewExtensionsKt.setVisibleFromBoolean(this.mboundView4, isZero);
            TextViewBindingAdapter.setText(this.codeText, string);
            ViewExtensionsKt.setHtmlText(this.codeNote, str);
            TextViewBindingAdapter.setText(this.codeTime, orderStatusName);
            // The status text view follows the same visibility rule as the slot-4 layout.
            ViewExtensionsKt.setVisibleFromBoolean(this.codeTime, isZero);
        }
    }

}
