/*
 * Binds a StoreOrderDetailModel.ConsumeDetail to two text views. The product name goes to
 * firstText, and the quantity, formatted through a string resource, goes to secondText.
 * setVariable under id 2 sets dirty bit 1, invalidateAll sets bit 2, and executeBindings applies
 * the values when either bit is set. The View constructor maps three slots without an id table and
 * triggers the first full bind.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ConsumeDetailBinding2 extends ItemConsumeDetailBinding {
    /**
     * Bit 1 marks a new consumeDetail and bit 2 a full rebind. Any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public ConsumeDetailBinding2(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2) {
        super(bindingComponent, view, textView, textView2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.consumeDetail = (StoreOrderDetailModel.ConsumeDetail) obj;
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
        long j;
        String str;
        int i;
        // The flags are read and cleared under one lock, so a later setVariable() call is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreOrderDetailModel.ConsumeDetail consumeDetail = this.consumeDetail;
        String str2 = null;
        // A null detail gives quantity 0 and a null name. The quantity string is still built, with
        // Integer 0 as its argument, so secondText never keeps a previous row's count.
        if ((j & 3) != 0) {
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
            TextViewBindingAdapter.setText(this.firstText, str2);
            TextViewBindingAdapter.setText(this.secondText, str);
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

    public ConsumeDetailBinding2(View view) {
        // No id table is given, so all three slots come from the layout's binding tags: slot 0 is
        // the root and slots 1 and 2 are the text views.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private ConsumeDetailBinding2(View view, Object[] bindings) {
        this(null, view, (TextView) bindings[1], (TextView) bindings[2]);
        TextView text1 = (TextView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
