/*
 * Shows four values of one suborder in four text views: pickup type, store name, receiver name and
 * receiver phone. setVariable stores an InfoStore under id 2 and sets bit 0x1. executeBindings
 * follows bindingModel.suborder to the four strings and hands each one to
 * TextViewBindingAdapter.setText. The constructor maps a thirteen-slot array, passes slots 1, 3, 2
 * and 4 to the base class, clears tags and requests the first full bind. mDirtyFlags, guarded by
 * the object's monitor, holds all the state shared by the setter and the pass.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

public final class OrderDetailBinding9 extends ImageTextBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the views with these ids in slots 5 to 12 of the thirteen-slot array; slots 1 to 4
        // are filled without an id entry.
        sViewsWithIds.put(2131296800, 5);
        sViewsWithIds.put(2131297054, 6);
        sViewsWithIds.put(2131297120, 7);
        sViewsWithIds.put(2131297118, 8);
        sViewsWithIds.put(2131297223, 9);
        sViewsWithIds.put(2131297222, 10);
        sViewsWithIds.put(2131297303, 11);
        sViewsWithIds.put(2131296799, 12);
    }

    public OrderDetailBinding9(View root) {
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private OrderDetailBinding9(View root, Object[] bindings) {
        // The argument order fixes which slot each base-class field receives. The setTag calls
        // below reach the same four views through those fields.
        super(null, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        ((android.widget.TextView) this.divider).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2. Both bits fall inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, and anything else returns false with the flags unchanged.
        if (2 == variableId) {
            this.bindingModel = (app.checkout.view.InfoStore) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a model set during this pass leaves a
        // bit behind and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the pass on a single model even if setVariable
        // replaces the field while it runs.
        app.checkout.view.InfoStore bindingModel = (app.checkout.view.InfoStore) this.bindingModel;
        java.lang.String bindingModelSuborderDeliverTypeLabel = null;
        java.lang.String bindingModelSuborderShopName = null;
        java.lang.String bindingModelSuborderReceiver = null;
        java.lang.String bindingModelSuborderPhone = null;
        tw.com.cydatro.app.repositories.models.OrderDetailModel.SubOrder bindingModelSuborder = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model or a null suborder leaves all four strings null, and setText then
            // receives null for every view.
            if (bindingModel != null) {
                // read bindingModel.suborder
                bindingModelSuborder = bindingModel.getSuborder();
            }


            if (bindingModelSuborder != null) {
                // read bindingModel.suborder.pickupType
                bindingModelSuborderDeliverTypeLabel = bindingModelSuborder.getPickupType();
                // read bindingModel.suborder.storeName
                bindingModelSuborderShopName = bindingModelSuborder.getStoreName();
                // read bindingModel.suborder.receiverName
                bindingModelSuborderReceiver = bindingModelSuborder.getReceiverName();
                // read bindingModel.suborder.receiverPhone
                bindingModelSuborderPhone = bindingModelSuborder.getReceiverPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText gets the pickup type, subtitleText the receiver phone, priceText the
            // receiver name, divider the store name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bindingModelSuborderDeliverTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, bindingModelSuborderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, bindingModelSuborderReceiver);
            // divider is cast to TextView both here and in the constructor, so that view must be a
            // TextView at runtime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.divider, bindingModelSuborderShopName);
        }
    }
    // dirty flags: 0x1 binding model changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
