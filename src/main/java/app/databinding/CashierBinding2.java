/*
 * Fills a cashier result row from a CashierDateItem. setVariable() stores the item and sets bit 1;
 * invalidateAll() sets bit 2. executeBindings() takes and clears the flags under a lock, then
 * walks item, result, payment and detail, and a null at any step leaves strings null and numbers
 * 0. The button gets a click action from a formatted order id. The value text gets a formatted
 * remark, and the other texts get the order number, payment method, status and paid amount. The
 * constructor maps the tree, clears view tags and ends with invalidateAll(), so a first pass runs
 * even with no item set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.R;
import app.checkout.view.CashierDateItem;
import app.ui.ext.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import tw.com.cydatro.app.repositories.response.CashierOrderDetail;
import tw.com.cydatro.app.repositories.response.CashierOrderPayment;
import tw.com.cydatro.app.repositories.response.CashierResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.helper.widget.Layer;

/**
 * Binds a CashierDateItem. Bit 1 marks a new item, bit 2 a full rebind from invalidateAll(), and mask 3
 * refreshes on either.
 */
public final class CashierBinding2 extends ActionRowBaseBinding {

    /**
     * Maps layout ids to slots 7 to 12 of the mapBindings() array. Slots 1 to 6 hold the views the
     * base class receives.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Written only inside synchronized blocks on this instance.
     */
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
            DataBindingComponent bindingComponent,
            View root,
            MaterialButton actionButton,
            TextView labelText,
            TextView valueText,
            TextView noteText,
            TextView hintText,
            TextView extraText
    ){
        super(bindingComponent, root, actionButton, labelText, valueText, noteText, hintText, extraText);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is handled. Other ids return false so the caller knows this binding
        // does not take them.
        if (2 == variableId) {
            item = (CashierDateItem) variable;
            synchronized (this) {
                // ORs in bit 1 so a pending bit 2 from invalidateAll() is kept, e.g. 2 | 1 = 3.
                mDirtyFlags |= 1L;
            }
            // Notifies observers of this binding's property 2 before the rebind request, so they
            // hear the new item straight away.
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
            // Flags are copied and zeroed in one locked step, so a setVariable() made during this
            // pass leaves bit 1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CashierDateItem item = this.item;
        int paidAmount = 0;
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the views are bound
        // even if no item was ever set.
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
            // A null item makes date, text and result null, and from there every other value null
            // or 0.
            if (item != null) {
                date = item.getDate();
                text = item.getText();
                result = item.getResult();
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
                // With no detail the id is 0, so the order id text below is still built, using 0.
                id = 0;
            }
            // The id is formatted into a string resource and passed to setClickAction() as the
            // button's action text.
            orderIdText = actionButton.getResources().getString(2131952257, Integer.valueOf(id));
            // The format arguments go in this order: the item's text, the paid amount, then the
            // date. Text and date may be null here.
            remark = valueText.getResources().getString(2131952020, text, Integer.valueOf(paidAmount), date);
        } else {
            remark = null;
            statusName = null;
            methodName = null;
            orderIdText = null;
            no = null;
        }
        // Views are written only when bit 1 or 2 was set. A pass with neither leaves them as they
        // were.
        if (changed != 0L) {
            ViewExtensionsKt.setClickAction(actionButton, orderIdText, null, null, 100);
            TextViewBindingAdapter.setText(labelText, no);
            ViewExtensionsKt.bindVisibleText(valueText, remark);
            TextViewBindingAdapter.setText(noteText, methodName);
            TextViewBindingAdapter.setText(hintText, statusName);
            // Receives 0 when no detail is present.
            ViewExtensionsKt.appendCount(extraText, paidAmount, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, so the -1 from the constructor becomes exactly bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    public CashierBinding2(View view) {
        // 13 slots: the root at 0 and views up to index 12.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private CashierBinding2(View view, Object[] mapBindings) {
        // Slots are passed to the base class as button 2, label 1, value 6, note 4, hint 5 and
        // extra 3.
        this(null, view, (MaterialButton) mapBindings[2], (TextView) mapBindings[1], (TextView) mapBindings[6], (TextView) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[3]);
        MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
        TextView textView1 = (TextView) mapBindings[1];
        TextView textView8 = (TextView) mapBindings[8];
        TextView textView6 = (TextView) mapBindings[6];
        Layer layer12 = (Layer) mapBindings[12];
        TextView textView10 = (TextView) mapBindings[10];
        TextView textView4 = (TextView) mapBindings[4];
        TextView textView11 = (TextView) mapBindings[11];
        TextView textView5 = (TextView) mapBindings[5];
        TextView textView7 = (TextView) mapBindings[7];
        TextView textView9 = (TextView) mapBindings[9];
        TextView textView3 = (TextView) mapBindings[3];
        // Starts fully dirty until invalidateAll() at the end narrows it to bit 2.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        this.hintText.setTag(null);
        this.extraText.setTag(null);
        // Tags are cleared before setRootTag() so the only tag left on the root ties it to this
        // binding.
        setRootTag(view);
        invalidateAll();
    }
}
