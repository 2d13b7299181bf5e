package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.BindingAdapters;
import extensions.ViewExtensionsKt;
import app.checkout.view.BuyerInfoItem;
import tw.com.cydatro.app.repositories.models.CartListModel;

/**
 * Shows the label alone when the buyer info is empty and the value text otherwise.
 */
public final class BuyerInfoBinding extends AbstractBuyerInfoBinding {
    public long mDirtyFlags;

    public BuyerInfoBinding(S.c_2 bindingComponent, View view, TextView textView, TextView textView2) {
        super(bindingComponent, view, textView, textView2);
    }

    @Override
    public final boolean D(int i, Object obj) {
        if (2 == i) {
            this.buyerInfo = (BuyerInfoItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            n(2);
            y();
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        long j;
        CartListModel.BuyerInfo buyerInfo;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BuyerInfoItem buyerInfoItem = this.buyerInfo;
        String str = null;
        boolean z = false;
        boolean z2 = false;
        if ((j & 3) != 0) {
            if (buyerInfoItem != null) {
                buyerInfo = buyerInfoItem.info;
            } else {
                buyerInfo = null;
            }
            // With no info, isEmpty() is never called, so z stays false. The label is then hidden,
            // and the value view is shown with null text.
            if (buyerInfo != null) {
                str = buyerInfo.toString();
                z = buyerInfo.isEmpty();
            }
            z2 = !z;
        }
        if ((j & 3) != 0) {
            // nameView is shown only when isEmpty() returned true.
            ViewExtensionsKt.setVisibleFromBoolean(this.nameView, z);
            BindingAdapters.setTextOrHide(this.valueView, str);
            // Applied after setTextOrHide, so this call, not that one, has the last say on
            // valueView's visibility.
            ViewExtensionsKt.setVisibleFromBoolean(this.valueView, z2);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        y();
    }

    @Override
    public final boolean w(int i, int i2, Object obj) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296911, 3);
        sViewsWithIds.put(2131296399, 4);
    }
}
