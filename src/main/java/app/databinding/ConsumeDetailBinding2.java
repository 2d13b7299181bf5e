package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

/**
 * Row for one consumed product: the name goes to firstText and the formatted quantity to
 * secondText.
 */
public final class ConsumeDetailBinding2 extends ItemConsumeDetailBinding {
    public long mDirtyFlags;

    public ConsumeDetailBinding2(S.c_2 bindingComponent, View view, TextView textView, TextView textView2) {
        super(bindingComponent, view, textView, textView2);
    }

    @Override
    public final boolean D(int i, Object obj) {
        if (2 == i) {
            this.consumeDetail = (StoreOrderDetailModel.ConsumeDetail) obj;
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
        String str;
        int i;
        // The flags are read and cleared under one lock, so a later D() call is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreOrderDetailModel.ConsumeDetail consumeDetail = this.consumeDetail;
        String str2 = null;
        if ((j & 3) != 0) {
            // A null detail leaves the name null and formats a quantity of 0.
            if (consumeDetail != null) {
                i = consumeDetail.getQuantity();
                str2 = consumeDetail.getProdName1();
            } else {
                i = 0;
            }
            str = this.secondText.getResources().getString(2131952106, Integer.valueOf(i));
        } else {
            str = null;
        }
        if ((j & 3) != 0) {
            m1.a_2.g(this.firstText, str2);
            m1.a_2.g(this.secondText, str);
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
}
