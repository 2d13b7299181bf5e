package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.R;
import app.checkout.view.CashierDateItem;
import app.core.ext.ViewExtensionKt;
import app.ui.ext.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import tw.com.cydatro.app.repositories.response.CashierOrderDetail;
import tw.com.cydatro.app.repositories.response.CashierOrderPayment;
import tw.com.cydatro.app.repositories.response.CashierResult;

/**
 * Binds a CashierDateItem. Bit 1 marks a new item, bit 2 a full rebind from t(), and mask 3
 * refreshes on either.
 */
public final class CashierBinding2 extends ActionRowBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.timestamp_group, 7);
        sViewsWithIds.put(R.id.clock, 8);
        sViewsWithIds.put(R.id.start_text, 9);
        sViewsWithIds.put(R.id.pay_layer, 10);
        sViewsWithIds.put(R.id.pay_text, 11);
        sViewsWithIds.put(R.id.pay_count, 12);
    }

    public CashierBinding2(
            S.c_2 bindingComponent,
            View root,
            MaterialButton actionBar,
            TextView paidAtText,
            TextView remarkText,
            TextView paymentMethodText,
            TextView purchaseText,
            TextView stateText
    ){
        super(bindingComponent, root, actionBar, paidAtText, remarkText, paymentMethodText, purchaseText, stateText);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Only variable id 2 is accepted. Other ids return false without touching the flags.
        if (2 == variableId) {
            item = (CashierDateItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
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
        CashierDateItem item = this.item;
        int paidAmount = 0;
        long changed = dirtyFlags & 3L;
        String methodName;
        String statusName;
        String no;
        String orderIdText;
        String remark;
        if (changed != 0L) {
            Date date;
            String text;
            CashierResult result;
            // Each missing level (item, result, payment, detail) yields nulls and zeros, so a
            // partial item still binds.
            if (item != null) {
                date = item.date;
                text = item.text;
                result = item.result;
            } else {
                date = null;
                text = null;
                result = null;
            }
            CashierOrderPayment payment;
            CashierOrderDetail detail;
            if (result != null) {
                payment = result.getPayment();
                detail = result.getDetail();
            } else {
                detail = null;
                payment = null;
            }
            if (payment != null) {
                methodName = payment.getMethodName();
                statusName = payment.getStatusName();
            } else {
                statusName = null;
                methodName = null;
            }
            int id;
            if (detail != null) {
                id = detail.getId();
                no = detail.getNo();
                paidAmount = detail.getPaidAmount();
            } else {
                no = null;
                paidAmount = 0;
                id = 0;
            }
            // A missing detail formats with id 0, so the action text is still built rather than
            // left null.
            orderIdText = actionBar.getResources().getString(2131952257, Integer.valueOf(id));
            // Example: with no detail, paidAmount is 0. That 0 is formatted here and also passed
            // to appendCount below.
            remark = remarkText.getResources().getString(2131952020, text, Integer.valueOf(paidAmount), date);
        } else {
            remark = null;
            statusName = null;
            methodName = null;
            orderIdText = null;
            no = null;
        }
        // No view is written when neither bit is set, so the nulls from the else branch stay
        // local.
        if (changed != 0L) {
            ViewExtensionKt.setClickAction(actionBar, orderIdText, null, null, 100);
            m1.a_2.g(paidAtText, no);
            ViewExtensionsKt.bindText(remarkText, remark);
            m1.a_2.g(paymentMethodText, methodName);
            m1.a_2.g(purchaseText, statusName);
            ViewExtensionKt.appendCount(stateText, paidAmount, null);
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
            mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
