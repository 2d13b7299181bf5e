/*
 * Binds one address entry to a row of text views. setVariable stores the item and sets bit 0x1,
 * and requestRebind leads to executeBindings, which reads the name, telephone, memo and full
 * address and pushes them into the views. The private constructor gets its views from a seven-slot
 * array filled by mapBindings, passes them to the base class, clears their tags and requests the
 * first full bind. mDirtyFlags is guarded by this object's monitor and is the only state the
 * setter and the binding pass share.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class AddressItemBinding3 extends AddressItemBaseBinding  {

    /**
     * Tells mapBindings to put the views with these two ids in slots 5 and 6; the constructor
     * reads the two icon views from those slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296481, 5);
        sViewsWithIds.put(2131296464, 6);
    }

    public AddressItemBinding3(DataBindingComponent bindingComponent, View root
        , android.widget.TextView addressView
        , android.widget.ImageView leadingIconView
        , android.widget.ImageView trailingIconView
        , android.widget.TextView memoView
        , android.widget.TextView nameView
        , android.widget.TextView phoneView
        ) {
        super(bindingComponent, root, addressView, leadingIconView, trailingIconView, memoView, nameView, phoneView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings
                // tests the mask 0x3, so either bit rereads every field.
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
        // Only id 2 is handled. Any other id returns false and leaves addressItem and the flags
        // untouched.
        if (2 == variableId) {
            this.addressItem = (tw.com.cydatro.app.repositories.models.AddressModel.Item) variable;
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
        // Copying and clearing under the lock means a setVariable that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.cydatro.app.repositories.models.AddressModel.Item address = addressItem;
        java.lang.String addressTelephone = null;
        java.lang.String addressName = null;
        java.lang.String addressFullAddress = null;
        java.lang.String addressMemoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item every string stays null, so the text views get null and
                // setTextOrHide receives a null memo.
                if (address != null) {
                    // read address.name
                    addressName = address.getName();
                    // read address.telephone
                    addressTelephone = address.getTelephone();
                    // read address.memoContent
                    addressMemoContent = address.getMemoContent();
                    // read address.fullAddress
                    addressFullAddress = address.getFullAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressFullAddress);
            // phoneView shows the telephone and nameView the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, addressTelephone);
            app.ui.ext.ViewExtensionsKt.setTextOrHide(this.memoView, addressMemoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, addressName);
        }
    }
    // dirty flags: 0x1 address changed, 0x2 full rebind requested
    public long mDirtyFlags;

    public AddressItemBinding3(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private AddressItemBinding3(View view, Object[] views) {
        // The argument order decides which slot becomes which view: 3 address, 6 leading icon, 5
        // trailing icon, 4 memo, 1 name and 2 phone.
        this(null, view, (TextView) views[3], (ImageView) views[6], (ImageView) views[5], (TextView) views[4], (TextView) views[1], (TextView) views[2]);
        TextView textAt3 = (TextView) views[3];
        ImageView imageAt6 = (ImageView) views[6];
        ImageView imageAt5 = (ImageView) views[5];
        TextView textAt4 = (TextView) views[4];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        this.mDirtyFlags = -1L;
        ((TextView) views[3]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[4]).setTag(null);
        ((TextView) views[1]).setTag(null);
        ((TextView) views[2]).setTag(null);
        // Stores this binding on the root view. invalidateAll then sets 0x2, so the first pass
        // runs over every field even before an item is set.
        setRootTag(view);
        invalidateAll();
    }
}
