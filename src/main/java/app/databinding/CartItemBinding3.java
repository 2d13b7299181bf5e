/*
 * Binds a CartProductRow's cart item to four text views in a row that also holds a RecyclerView.
 * setVariable stores the row under id 2 and marks it dirty. executeBindings pulls the item's name,
 * quantity and two subtotals, formats the name and the quantity through string resources, and
 * pushes the results to the views through ViewExtensionsKt helpers and TextViewBindingAdapter. The
 * View constructor maps a seven-slot array, clears tags on the root and the four text views, and
 * calls invalidateAll so the first frame is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ext.ViewExtensionsKt;
import app.checkout.view.CartProductRow;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CartItemBinding3 extends ViewTextRecyclerBinding {
    /**
     * Bit 1 is set by setVariable() when a new row arrives and bit 2 by invalidateAll() for a full rebind. executeBindings() does its
     * work when either is set (j & 3).
     */
    public long mDirtyFlags;

    public CartItemBinding3(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, RecyclerView recyclerView) {
        super(bindingComponent, view, textView, textView2, textView3, textView4, recyclerView);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.viewModel = (CartProductRow) obj;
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
        CartListModel.Item item;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a bit set by setVariable() after this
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
        // With a null row or null item, the subtotals and quantity stay 0 and the name stays null.
        // Both format strings are still resolved, so text left from a recycled row is replaced.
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
            // The name is wrapped by a string resource and later rendered as HTML by setHtmlText.
            // The quantity is boxed for its own resource; a quantity of 3, for example, is passed
            // as Integer 3.
            str2 = this.firstText.getResources().getString(2131952207, str2);
            str = this.fourthText.getResources().getString(2131952107, Integer.valueOf(quantity));
        }
        if ((j & 3) != 0) {
            ViewExtensionsKt.setHtmlText(this.firstText, str2);
            // thirdText receives both the original subtotal (i2) and the current subtotal (i), in
            // that order.
            ViewExtensionsKt.appendCount(this.secondText, i, null);
            ViewExtensionsKt.setMismatchError(this.thirdText, i2, i);
            TextViewBindingAdapter.setText(this.fourthText, str);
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
        sViewsWithIds.put(2131297128, 5);
        sViewsWithIds.put(2131296431, 6);
    }

    public CartItemBinding3(View view) {
        // The array has seven slots: the root, the four bound text views and two views located by
        // id.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private CartItemBinding3(View view, Object[] mapBindings) {
        // Slots map by position: 1 to firstText, 4 to secondText, 3 to thirdText, 2 to fourthText
        // and 5 to the RecyclerView. Slot 6 comes from sViewsWithIds and is only cast here.
        this(null, view, (TextView) mapBindings[1], (TextView) mapBindings[4], (TextView) mapBindings[3], (TextView) mapBindings[2], (RecyclerView) mapBindings[5]);
        View view6 = (View) mapBindings[6];
        TextView textView1 = (TextView) mapBindings[1];
        TextView textView4 = (TextView) mapBindings[4];
        TextView textView3 = (TextView) mapBindings[3];
        TextView textView2 = (TextView) mapBindings[2];
        RecyclerView recyclerView5 = (RecyclerView) mapBindings[5];
        // Every bit is set at first; invalidateAll below replaces them with bit 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
