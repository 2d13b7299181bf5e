/*
 * Shows a sub-order's shipping and receiver details in a constraint layout. setVariable() with id
 * 2 stores an InfoChainStore and sets bit 1. executeBindings() snapshots and clears dirtyFlags,
 * takes the sub-order from the item, formats the shipping line, then writes three texts and the
 * group's visibility. The RecyclerView passed to the base is not bound here, and with no
 * observable fields onFieldChange() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.checkout.view.InfoChainStore;

import net.dornelor.library.core.view.recycler.RecyclerView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderDetailBinding8
extends SubOrderListBinding {
    public long dirtyFlags = -1L;
    public final Group group;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // Eleven view ids map to slots 5 to 15; slots 0 to 4 hold the views bound below.
        sparseIntArray.put(2131296799, 5);
        sViewsWithIds.put(2131297120, 6);
        sViewsWithIds.put(2131297118, 7);
        sViewsWithIds.put(2131296800, 8);
        sViewsWithIds.put(2131297217, 9);
        sViewsWithIds.put(2131297216, 10);
        sViewsWithIds.put(2131297115, 11);
        sViewsWithIds.put(2131297116, 12);
        sViewsWithIds.put(2131297218, 13);
        sViewsWithIds.put(2131297226, 14);
        sViewsWithIds.put(2131296801, 15);
    }

    public OrderDetailBinding8(View view) {
        // Sixteen slots: 0 is the root, 1 statusView, 2 noteView, 3 titleView, 4 group and 14 the
        // RecyclerView; the rest are only type-checked.
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    // Receives the views mapped from the inflated layout.
    private OrderDetailBinding8(View view, Object[] bindings) {
        super(null, view, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (RecyclerView)bindings[14]);
        // Type checks for mapped views that are not kept as fields.
        View firstMappedView = (View)bindings[5];
        View secondMappedView = (View)bindings[8];
        View thirdMappedView = (View)bindings[15];
        TextView firstMappedLabel = (TextView)bindings[11];
        Barrier barrier = (Barrier)bindings[12];
        TextView secondMappedLabel = (TextView)bindings[7];
        TextView thirdMappedLabel = (TextView)bindings[6];
        TextView fourthMappedLabel = (TextView)bindings[10];
        TextView fifthMappedLabel = (TextView)bindings[9];
        TextView sixthMappedLabel = (TextView)bindings[13];
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.group = (Group)bindings[4];
        this.group.setTag(null);
        this.titleView.setTag(null);
        this.noteView.setTag(null);
        this.statusView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InfoChainStore item = this.item;
        boolean logisticsNotEmpty = false;
        // First holds the shipping method name, then is overwritten with the formatted shipping
        // line.
        String shippingText = null;
        // Bit 1 marks a new item and bit 2 the first pass set by invalidateAll(). Mask 3 covers both.
        long itemChanged = dirty & 3L;
        String receiverName;
        String receiverPhone;
        if (itemChanged != 0L) {
            OrderDetailModel.SubOrder subOrder;
            // A null item and a null sub-order both lead to the same all-null branch below.
            if (item != null) {
                subOrder = item.getSuborder();
            } else {
                subOrder = null;
            }
            String storeAddress;
            String storeName;
            if (subOrder != null) {
                shippingText = subOrder.getShippingMethodName();
                // This flag alone decides the group's visibility.
                logisticsNotEmpty = subOrder.isLogisticsNotEmpty();
                storeAddress = subOrder.getStoreAddress();
                storeName = subOrder.getStoreName();
                receiverName = subOrder.getReceiverName();
                receiverPhone = subOrder.getReceiverPhone();
            } else {
                receiverPhone = null;
                storeAddress = null;
                storeName = null;
                receiverName = null;
                logisticsNotEmpty = false;
            }
            // Formats shipping method, store name and store address into one string, read through
            // titleView's resources.
            shippingText = this.titleView.getResources().getString(2131952033, shippingText, storeName, storeAddress);
        } else {
            receiverPhone = null;
            receiverName = null;
        }
        if (itemChanged != 0L) {
            // The receiver phone goes to noteView and the receiver name to statusView.
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.group, logisticsNotEmpty);
            TextViewBindingAdapter.setText(this.titleView, shippingText);
            TextViewBindingAdapter.setText(this.noteView, receiverPhone);
            TextViewBindingAdapter.setText(this.statusView, receiverName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which drops any pending bit 1; mask 3 still matches, so a full rebind
            // also binds the item again.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Other ids return false without touching the flags.
        if (2 == n) {
            this.item = (InfoChainStore)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
