/*
 * Binds one CartFinishModel.SubOrder to nine text and container views and an action button.
 * setVariable stores the sub-order under variable id 2 and sets dirty bit 0x1, while invalidateAll
 * sets 0x2. executeBindings swaps the flags out under the lock and, when either bit is set, reads
 * the sub-order's fields and writes every view. The sub-order's pickup flag chooses which shipping
 * text goes into amountView and whether container is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.R;
import tw.com.cydatro.app.repositories.models.CartFinishModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartFinishSubOrderBinding extends SubOrderBinding {

    /**
     * Maps two layout ids to slots 10 and 11 of the 12-slot array that mapBindings builds in the
     * public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flow_cart_finish_total_bottom, 10);
        sViewsWithIds.put(R.id.separator_container, 11);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public CartFinishSubOrderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 9 become the nine views passed to the super constructor in its parameter order.
     * Slot 0 is the root ConstraintLayout, which gets no field and only has its tag cleared.
     */
    private CartFinishSubOrderBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[9], (TextView) bindings[4], (TextView) bindings[1], (ConstraintLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        Layer layer = (Layer) bindings[10];
        View separator = (View) bindings[11];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        this.container.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.amountView.setTag(null);
        this.countView.setTag(null);
        // The root tag is set only after every bound view's tag is cleared. invalidateAll() then
        // replaces the initial -1 flags with 0x2 and queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only variable id 2 is accepted, and any other id returns false without touching the flags. A
     * non-null value of another type makes the cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            mSubOrder = (CartFinishModel.SubOrder) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartFinishModel.SubOrder subOrder = mSubOrder;
        // Bits 0x1 and 0x2 both mean the sub-order must be rebound. Bits 0x4 and 0x8 are added
        // below only to the local copy, never to mDirtyFlags.
        long subOrderChanged = dirtyFlags & 3L;
        String pickupType;
        boolean paid;
        boolean pickup;
        String totalText;
        String orderDetailText;
        String receiverPhone;
        String shippingTip;
        String name;
        String receiverName;
        if (subOrderChanged != 0L) {
            int totalCount;
            int totalAmount;
            String uuid;
            // A null sub-order yields null texts, zero count and amount, and false for both paid
            // and pickup.
            if (subOrder != null) {
                pickupType = subOrder.getPickupType();
                totalCount = subOrder.getTotalCount();
                paid = subOrder.isPaid();
                receiverPhone = subOrder.getReceiverPhone();
                shippingTip = subOrder.getShippingTip();
                totalAmount = subOrder.getTotalAmount();
                name = subOrder.getName();
                pickup = subOrder.isPickup();
                uuid = subOrder.getUuid();
                receiverName = subOrder.getReceiverName();
            } else {
                pickupType = null;
                receiverPhone = null;
                shippingTip = null;
                name = null;
                uuid = null;
                receiverName = null;
                totalCount = 0;
                paid = false;
                totalAmount = 0;
                pickup = false;
            }
            // 0x8 marks the pickup branch, 0x4 the delivery branch
            if (subOrderChanged != 0L) {
                if (pickup) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Formats the count and amount into one resource string through countView's resources.
            // With a null sub-order both arguments are 0.
            totalText = countView.getResources().getString(2131951699, totalCount, totalAmount);
            // Formats the uuid into the string that setClickAction receives for the action button.
            // A null uuid is passed to getString as it is.
            orderDetailText = actionButton.getResources().getString(2131952267, uuid);
        } else {
            totalText = null;
            orderDetailText = null;
            receiverPhone = null;
            shippingTip = null;
            pickupType = null;
            name = null;
            receiverName = null;
            paid = false;
            pickup = false;
        }
        String shippingMethodName;
        // One of 0x4 or 0x8 is always set once the sub-order changed, so in practice the method
        // name is read whenever the sub-order changed and is non-null.
        if ((dirtyFlags & 0xcL) != 0L && subOrder != null) {
            shippingMethodName = subOrder.getShippingMethodName();
        } else {
            shippingMethodName = null;
        }
        String pickupText;
        // Only the pickup branch formats the method name together with the pickup store. Example:
        // pickup true, method "A" and store "B" give getString(id, "A", "B").
        if ((8L & dirtyFlags) != 0L) {
            String pickupStore = subOrder != null ? subOrder.getPickupStore() : null;
            pickupText = amountView.getResources().getString(2131951696, shippingMethodName, pickupStore);
        } else {
            pickupText = null;
        }
        long bindFlags = dirtyFlags & 3L;
        // Example: pickup false sends the bare shipping method name to amountView, and pickup true
        // sends the formatted pickup text. When no change bit is set the result is null, but it is
        // then never written.
        String shippingText = bindFlags != 0L ? pickup ? pickupText : shippingMethodName : null;
        if (bindFlags != 0L) {
            // All ten view writes happen only under bits 0x1 or 0x2. Otherwise executeBindings
            // leaves every view as it was.
            ViewExtensionsKt.setVisibleFromBoolean(this.actionButton, paid);
            ViewExtensionsKt.setClickAction(this.actionButton, orderDetailText, null, null, 100);
            TextViewBindingAdapter.setText(this.titleView, shippingTip);
            TextViewBindingAdapter.setText(this.priceView, name);
            ViewExtensionsKt.setVisibleFromBoolean(this.container, pickup);
            TextViewBindingAdapter.setText(this.dateView, receiverName);
            TextViewBindingAdapter.setText(this.timeView, receiverPhone);
            TextViewBindingAdapter.setText(this.statusView, pickupType);
            TextViewBindingAdapter.setText(this.amountView, shippingText);
            TextViewBindingAdapter.setText(this.countView, totalText);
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

    /**
     * Overwrites rather than ORs the flags. A pending 0x1 is dropped, but executeBindings treats
     * 0x1 and 0x2 alike, so the rebind covers it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field-change callback never marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
