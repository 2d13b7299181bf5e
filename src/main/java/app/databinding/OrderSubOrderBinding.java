/*
 * Binds the suborder carried by an InfoVendor to a receiver and vendor block. The block shows the
 * receiver name, phone and memo, a formatted address and the vendor name, plus two groups whose
 * visibility follows the memo and logistics flags. Views are gathered by tag into slots 1 to 7 and
 * by id through sViewsWithIds into slots 8 to 19, then passed to the base class. setVariable()
 * marks bit 0 and invalidateAll() marks bit 1. executeBindings() reads and clears both under the
 * lock and rebinds all seven views when either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.checkout.view.InfoVendor;
import app.ui.ext.ViewExtensionsKt;

import net.dornelor.library.core.view.recycler.RecyclerView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderSubOrderBinding extends ProductDetailBindingBase {
    /**
     * Id-to-slot table for views that carry an id but no binding tag. Its twelve entries fill
     * slots 8 to 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296799, 8);
        sViewsWithIds.put(2131297120, 9);
        sViewsWithIds.put(2131297118, 10);
        sViewsWithIds.put(2131296800, 11);
        sViewsWithIds.put(2131297217, 12);
        sViewsWithIds.put(2131297216, 13);
        sViewsWithIds.put(2131297115, 14);
        sViewsWithIds.put(2131297462, 15);
        sViewsWithIds.put(2131297218, 16);
        sViewsWithIds.put(2131297226, 17);
        sViewsWithIds.put(2131296862, 18);
        sViewsWithIds.put(2131296801, 19);
    }

    public OrderSubOrderBinding(View view) {
        // There are twenty slots in all. Of the id-mapped ones, only slot 17, the recycler view,
        // is passed to the base class.
        this(view, ViewDataBinding.mapBindings(null, view, 20, null, sViewsWithIds));
    }

    private OrderSubOrderBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[5], (Group) bindings[7], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1], (Group) bindings[6],
                (RecyclerView) bindings[17], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.emptyGroup.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.contentGroup.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The lookup is two levels deep. A null InfoVendor and an InfoVendor whose getSuborder()
        // returns null both end in the all-null branch below, with both visibility flags false.
        InfoVendor infoVendor = this.mListModel;
        boolean memoNotEmpty = false;
        String receiverMemo = null;
        long changed = j & 3L;
        boolean logisticsNotEmpty;
        String vendorName;
        String receiverPhone;
        String receiverName;
        String address;
        if (changed != 0L) {
            OrderDetailModel.SubOrder subOrder;
            if (infoVendor != null) {
                subOrder = infoVendor.getSuborder();
            } else {
                subOrder = null;
            }
            // Only the zip code starts as null here; the other address parts are assigned in both
            // branches.
            String receiverZipcode = null;
            String receiverCity;
            String receiverAddress;
            String receiverArea;
            if (subOrder != null) {
                receiverArea = subOrder.getReceiverArea();
                receiverCity = subOrder.getReceiverCity();
                receiverName = subOrder.getReceiverName();
                receiverPhone = subOrder.getReceiverPhone();
                logisticsNotEmpty = subOrder.isLogisticsNotEmpty();
                receiverZipcode = subOrder.getReceiverZipcode();
                memoNotEmpty = subOrder.isMemoNotEmpty();
                receiverMemo = subOrder.getReceiverMemo();
                vendorName = subOrder.getVendorName();
                receiverAddress = subOrder.getReceiverAddress();
            } else {
                receiverArea = null;
                receiverCity = null;
                receiverAddress = null;
                receiverName = null;
                receiverPhone = null;
                receiverMemo = null;
                vendorName = null;
                logisticsNotEmpty = false;
                memoNotEmpty = false;
            }
            // The address is one formatted string built from zip code, city, area and street
            // address, in that argument order. With no suborder, all four arguments are null.
            address = this.subtitleText.getResources().getString(2131952034, receiverZipcode, receiverCity, receiverArea, receiverAddress);
        } else {
            address = null;
            receiverName = null;
            receiverPhone = null;
            vendorName = null;
            // Only the values read in the write block need defaults here. receiverMemo and
            // memoNotEmpty keep their initial null and false.
            logisticsNotEmpty = false;
        }
        if (changed != 0L) {
            // Go by the values, not the view names: titleText shows the memo, subtitleText the
            // address, countText the phone, priceText the receiver name, footerText the vendor.
            TextViewBindingAdapter.setText(this.titleText, receiverMemo);
            // emptyGroup and contentGroup follow isMemoNotEmpty and isLogisticsNotEmpty of the
            // suborder.
            ViewExtensionsKt.setVisibleFromBoolean(this.emptyGroup, memoNotEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, address);
            TextViewBindingAdapter.setText(this.countText, receiverPhone);
            TextViewBindingAdapter.setText(this.priceText, receiverName);
            ViewExtensionsKt.setVisibleFromBoolean(this.contentGroup, logisticsNotEmpty);
            TextViewBindingAdapter.setText(this.footerText, vendorName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        // Assigning a new InfoVendor refreshes the view: the method marks bit 0 and requests a
        // rebind, and executeBindings() then reads the suborder again.
        this.mListModel = (InfoVendor) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
