/*
 * Binds an ATM-transfer order row from an InfoAtmItem. It shows the due date, an order line built
 * from the date, the paid amount and the payment method, the order number, the account number and
 * the status name. Two block visibilities follow the order status and the item's own account flag.
 * setVariable stores the item and sets bit 1, and invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock, derives every value in one block and writes every view in a
 * second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import app.checkout.view.InfoAtmItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.R;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Order paid by ATM transfer: the transfer account with its due date, the order line and the
 * status, like the normal payment row. The InfoAtmItem is set under variable id 2; the list
 * attaches the check button's click.
 */
public final class HolderOrderDetailInfoAtmBinding extends StoreOrderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Id-mapped views take slots 8 to 10; slots 1 to 7 are not in this map.
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
        sViewsWithIds.put(R.id.pay_time, 10);
    }

    public HolderOrderDetailInfoAtmBinding(View view) {
        // Count 11, slots 0 to 10. Two LinearLayouts (4 and 6) are passed. Their positions in the
        // argument list tell them apart, since both have the same type.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, HolderOrderDetailInfoAtmBinding.sViewsWithIds));
    }

    private HolderOrderDetailInfoAtmBinding(View view, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the slot numbers do
        // not ascend.
        super(null, view, (MaterialButton) bindings[9], (TextView) bindings[7], (TextView) bindings[3],
            (TextView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[2]);
        View childView8 = (View) bindings[8];
        TextView text10 = (TextView) bindings[10];
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared, and the root's tag is set afterwards by setRootTag.
        this.orderNoView.setTag(null);
        this.statusView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeView.setTag(null);
        this.addressLayout.setTag(null);
        this.remarkView.setTag(null);
        this.priceLayout.setTag(null);
        this.totalView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This is the field that setVariable writes; a null item leaves every text null and both
        // flags false.
        InfoAtmItem item = this.mOrderState;
        // Bit 1 (a new item) or bit 2 (invalidateAll) rebinds every view.
        long changed = dirtyFlags & 3L;
        String dueText = null;
        String orderLine = null;
        String orderNoText = null;
        String statusName = null;
        String accountNo = null;
        boolean unpaid = false;
        boolean hasAccount = false;
        if (changed != 0L) {
            // Each step guards against null: a null item gives a null order, payment and detail,
            // and the texts are still formatted with nulls and 0.
            OrderDetailModel order = item != null ? item.getOrder() : null;
            OrderDetailModel.Payment payment = order != null ? order.getPayment() : null;
            OrderDetailModel.Detail detail = order != null ? order.getDetail() : null;
            Date dueDate = item != null ? item.getDueDate() : null;
            String methodName = payment != null ? payment.getMethodName() : null;
            Date date = null;
            int paidAmount = 0;
            // status defaults to 0 when detail is missing, which makes unpaid true, so a missing
            // detail still shows the transfer block and the status line.
            int status = 0;
            String no = null;
            if (detail != null) {
                status = detail.getOrderStatus();
                statusName = detail.getOrderStatusName();
                no = detail.getNo();
                date = detail.getDate();
                paidAmount = detail.getPaidAmount();
            }
            if (item != null) {
                accountNo = item.getInAccountNo();
                // hasAccount comes from the item's own flag, not from whether accountNo is
                // non-null; a null item keeps it false and hides priceLayout.
                hasAccount = item.getHasInAccountNo();
            }
            // The same texts as the normal payment row, with the transfer due date as the expiry.
            dueText = this.timeView.getResources().getString(2131952023, dueDate);
            // The paid amount is boxed for the format arguments; with no detail the line gets a
            // null date and an amount of 0.
            orderLine = this.statusView.getResources().getString(2131952010, date, Integer.valueOf(paidAmount), methodName);
            orderNoText = this.orderNoView.getResources().getString(2131952016, no);
            // Status 0 (not paid yet) shows the transfer details and the status line.
            unpaid = status == 0;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.timeView, dueText);
            // The order line is the only text passed to setHtmlText; the other texts go through
            // TextViewBindingAdapter.setText.
            ViewExtensionsKt.setHtmlText(this.statusView, orderLine);
            TextViewBindingAdapter.setText(this.orderNoView, orderNoText);
            // Example: status 1 makes unpaid false, which hides addressLayout and totalView even
            // though their texts are still written.
            ViewExtensionsKt.setVisibleFromBoolean(this.addressLayout, unpaid);
            TextViewBindingAdapter.setText(this.remarkView, accountNo);
            ViewExtensionsKt.setVisibleFromBoolean(this.priceLayout, hasAccount);
            TextViewBindingAdapter.setText(this.totalView, statusName);
            ViewExtensionsKt.setVisibleFromBoolean(this.totalView, unpaid);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing; any nonzero value within mask 3 makes the next pass
            // rebind every view.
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
        if (2 != variableId) {
            return false;
        }
        // An object of another type throws ClassCastException at this cast, before any flag is
        // set.
        this.mOrderState = (InfoAtmItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
