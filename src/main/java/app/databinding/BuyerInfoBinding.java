/*
 * Binds a BuyerInfoItem to two text views. setVariable stores the item under variable id 2, marks
 * bit 1 dirty and asks for a rebind, while invalidateAll sets bit 2. executeBindings then reads
 * and clears the flags under the object lock and, if either bit is set, turns the item's
 * CartListModel.BuyerInfo into text and visibility. The public View constructor maps the layout
 * into a five-slot array, clears binding tags and forces the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ui.ext.ViewExtensionsKt;
import app.checkout.view.BuyerInfoItem;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;

public final class BuyerInfoBinding extends AbstractBuyerInfoBinding {
    /**
     * Bit 1 marks a new buyerInfo and bit 2 a full rebind. Apart from the constructor's first
     * write, it is read and written inside synchronized (this).
     */
    public long mDirtyFlags;

    public BuyerInfoBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2) {
        super(bindingComponent, view, textView, textView2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.buyerInfo = (BuyerInfoItem) obj;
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
        CartListModel.BuyerInfo buyerInfo;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BuyerInfoItem buyerInfoItem = this.buyerInfo;
        String str = null;
        boolean z = false;
        boolean z2 = false;
        // This runs for bit 1 or bit 2. A null item or null info leaves str null and z false, so
        // z2 becomes true.
        if ((j & 3) != 0) {
            if (buyerInfoItem != null) {
                buyerInfo = buyerInfoItem.getInfo();
            } else {
                buyerInfo = null;
            }
            if (buyerInfo != null) {
                str = buyerInfo.toString();
                z = buyerInfo.isEmpty();
            }
            // z2 is the inverse of isEmpty. With non-empty info, nameView gets false and valueView
            // gets true; with empty info it is the other way round.
            z2 = !z;
        }
        if ((j & 3) != 0) {
            ViewExtensionsKt.setVisibleFromBoolean(this.nameView, z);
            ViewExtensionsKt.setTextOrHide(this.valueView, str);
            ViewExtensionsKt.setVisibleFromBoolean(this.valueView, z2);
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
        sViewsWithIds.put(2131296911, 3);
        sViewsWithIds.put(2131296399, 4);
    }

    public BuyerInfoBinding(View view) {
        // The array has five slots: 0 is the root, 1 and 2 are the text views, and 3 and 4 are
        // found through the ids in sViewsWithIds.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private BuyerInfoBinding(View view, Object[] bindings) {
        // Slot 2 is passed as nameView and slot 1 as valueView.
        this(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        ImageView image4 = (ImageView) bindings[4];
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        TextView text3 = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        ((TextView) bindings[2]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
