/*
 * Binds an InfoNormalItem's OrderDetailModel to an order-detail card. The payment method and
 * expiry come from the payment part; the status, number, date and paid amount come from the detail
 * part. executeBindings fills three text views from formatted string resources, sets the status
 * name on lastText, and gives layout and lastText a visibility flag that is true only when the
 * order status code is 0. setVariable (id 2) sets bit 1 and invalidateAll sets bit 2, and either
 * bit triggers the work. The View constructor maps nine slots and binds once.
 */
package app.databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import app.ui.ext.ViewExtensionsKt;
import app.checkout.view.InfoNormalItem;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OrderDetailBinding2 extends ItemOrderActionBinding {
    /**
     * Bit 1 is set by setVariable() on a new view model and bit 2 by invalidateAll(). executeBindings() runs its work when either bit
     * is set.
     */
    public long mDirtyFlags;

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, TextView textView4) {
        super(bindingComponent, view, materialButton, textView, textView2, textView3, linearLayout, textView4);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.viewModel = (InfoNormalItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String str;
        String str3;
        String str4;
        Date date;
        OrderDetailModel.Payment payment;
        OrderDetailModel.Detail detail;
        long j;
        int i;
        Date date2;
        OrderDetailModel orderDetailModel;
        int i2;
        // The flags are snapshotted and cleared under the lock, so a setVariable() call after this point is
        // kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InfoNormalItem infoNormalItem = this.viewModel;
        boolean z = false;
        String str2 = null;
        String str5 = null;
        // Any nested object may be null. A null item, order, payment or detail leaves the strings
        // and dates null and the amount and status at 0, and the formatting still runs.
        if ((j & 3) != 0) {
            if (infoNormalItem != null) {
                orderDetailModel = infoNormalItem.order;
            } else {
                orderDetailModel = null;
            }
            if (orderDetailModel != null) {
                payment = orderDetailModel.getPayment();
                detail = orderDetailModel.getDetail();
            } else {
                payment = null;
                detail = null;
            }
            if (payment != null) {
                str2 = payment.getMethodName();
                date2 = payment.getExpiredAt();
            } else {
                date2 = null;
            }
            if (detail != null) {
                i2 = detail.getOrderStatus();
                str = detail.getOrderStatusName();
                str5 = detail.getNo();
                date = detail.getDate();
                i = detail.getPaidAmount();
            } else {
                str = null;
                date = null;
                i = 0;
                i2 = 0;
            }
            // firstText receives the payment expiry date formatted into its resource. str5 first
            // holds the order number for thirdText and is then reused for this string.
            String string = this.firstText.getResources().getString(2131952023, date2);
            // z is true only for status 0. A null detail also gives status 0, so the
            // missing-detail case takes the same branch.
            if (i2 == 0) {
                z = true;
            }
            str4 = this.thirdText.getResources().getString(2131952016, str5);
            // This resource takes three arguments in order: the order date, the paid amount as an
            // Integer, and the payment method name. An amount of 500, for example, is passed as
            // Integer 500 between the date and the method name.
            str3 = this.secondText.getResources().getString(2131952010, date, Integer.valueOf(i), str2);
            str5 = string;
        } else {
            str = null;
            str3 = null;
            str4 = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstText, str5);
            // Only secondText is rendered as HTML; the other text views get plain text.
            ViewExtensionsKt.setHtmlText(this.secondText, str3);
            TextViewBindingAdapter.setText(this.thirdText, str4);
            // layout and lastText share the same flag z, so their visibility always changes
            // together.
            ViewExtensionsKt.setVisibleFromBoolean(this.layout, z);
            TextViewBindingAdapter.setText(this.lastText, str);
            TextView textView = this.lastText;
            ViewExtensionsKt.setVisibleFromBoolean(textView, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296799, 6);
        sViewsWithIds.put(2131296471, 7);
        sViewsWithIds.put(2131297041, 8);
    }

    public OrderDetailBinding2(View view) {
        // The array has nine slots: the root, five bound views, and three views located by id.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private OrderDetailBinding2(View view, Object[] bindings) {
        // Slots 1 to 5 and 7 feed the superclass constructor. Slots 6, 7 and 8 are located through
        // sViewsWithIds, and slots 6 and 8 are only cast.
        this(null, view, (MaterialButton) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[2]);
        MaterialButton button7 = (MaterialButton) bindings[7];
        TextView text5 = (TextView) bindings[5];
        TextView text3 = (TextView) bindings[3];
        View childView6 = (View) bindings[6];
        TextView text1 = (TextView) bindings[1];
        LinearLayout layout4 = (LinearLayout) bindings[4];
        TextView text8 = (TextView) bindings[8];
        TextView text2 = (TextView) bindings[2];
        // Every bit starts set; invalidateAll then leaves only bit 2 for the first pass.
        this.mDirtyFlags = -1L;
        ((TextView) bindings[5]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
