package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import extensions.ViewExtensionsKt;
import app.checkout.view.CartProductRow;
import tw.com.cydatro.app.repositories.models.CartListModel;

/**
 * Binds one cart product row. Every view update comes from this.viewModel; no other variable is
 * read.
 */
public final class CartItemBinding3 extends ViewTextRecyclerBinding {
    /**
     * Bit 1 is set by D() when a new row arrives and bit 2 by t() for a full rebind. p() does its
     * work when either is set (j & 3).
     */
    public long mDirtyFlags;

    public CartItemBinding3(S.c_2 bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, RecyclerView recyclerView) {
        super(bindingComponent, view, textView, textView2, textView3, textView4, recyclerView);
    }

    @Override
    public final boolean D(int i, Object obj) {
        if (2 == i) {
            this.viewModel = (CartProductRow) obj;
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
        CartListModel.Item item;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a bit set by D() after this
            // point survives for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartProductRow cartProductRow = this.viewModel;
        int i = 0;
        int i2 = 0;
        int quantity = 0;
        String str = null;
        String str2 = null;
        // With a null row or item, subtotal, original subtotal and quantity stay 0 and the name
        // stays null. Both strings are still formatted from those defaults.
        if ((j & 3) != 0) {
            if (cartProductRow != null) {
                item = cartProductRow.item;
            } else {
                item = null;
            }
            if (item != null) {
                i = item.getSubtotal();
                str2 = item.getName();
                i2 = item.getSubtotalOrigin();
                quantity = item.getQuantity();
            }
            str2 = this.firstText.getResources().getString(2131952207, str2);
            str = this.fourthText.getResources().getString(2131952107, Integer.valueOf(quantity));
        }
        if ((j & 3) != 0) {
            ViewExtensionsKt.setHtmlText(this.firstText, str2);
            BindingAdapters.appendCount(this.secondText, i, null);
            // The original subtotal is passed first and the current subtotal second.
            BindingAdapters.setMismatchError(this.thirdText, i2, i);
            m1.a_2.g(this.fourthText, str);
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
        sViewsWithIds.put(2131297128, 5);
        sViewsWithIds.put(2131296431, 6);
    }
}
