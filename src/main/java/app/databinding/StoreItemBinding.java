package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import app.ui.ext.ViewExtensionsKt;

import tw.com.cydatro.app.repositories.models.StoreModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one StoreModel.Item into a card. Bit 0x1 marks a new item and bit 0x2 a full rebind; executeBindings()
 * acts when either is set.
 */
public final class StoreItemBinding extends StoreBaseBinding {

    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    public final RoundedConstraintView cardView;

    public StoreItemBinding(View rootView) {
        // The array is sized 6, so the private constructor may read only indices 0 to 5.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, null));
    }

    // bindings holds the layout's views by binding index
    private StoreItemBinding(View rootView, Object[] bindings) {
        // Each cast must match the view type at that index in the layout, or construction throws
        // ClassCastException.
        super(null, rootView, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[5]);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        final RelativeLayout layout = (RelativeLayout) bindings[0];
        layout.setTag(null);
        this.cardView = (RoundedConstraintView) bindings[1];
        this.cardView.setTag(null);
        this.phoneView.setTag(null);
        this.hoursView.setTag(null);
        setRootTag(rootView);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. The full-rebind bit alone makes executeBindings() redo all the work a
            // pending item change would.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because the flags start at -1, until executeBindings() clears them.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves the item
        // unchanged.
        if (2 == variableId) {
            this.item = (StoreModel.Item) variable;
            synchronized (this) {
                // Set under the same lock executeBindings() uses, so an item set while executeBindings() runs is kept for the
                // next pass.
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together, so bits set after this point start another
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreModel.Item item = this.item;
        boolean nearestGetValue = false;
        String nullableItemGetNo = null;
        Boolean nullableItemGetNearest = null;
        String nullableItemGetAddress = null;
        String nullableItemGetName = null;
        Resources itemViewGetResources = null;
        String messageBuilderText = null;
        String nullableItemGetTelephone = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every field null. The views then get null text, and the formatted
            // string gets null as its argument.
            if (item != null) {
                nullableItemGetNo = item.getNo();
                nullableItemGetAddress = item.getAddress();
                nullableItemGetName = item.getName();
                nullableItemGetNearest = item.getNearest();
                nullableItemGetTelephone = item.getTelephone();
            }
            itemViewGetResources = this.cardView.getResources();
            messageBuilderText = itemViewGetResources.getString(2131952290, item != null ? item.getId() : 0);
            final Boolean nullableNearestGetValue = nullableItemGetNearest;
            nearestGetValue = ViewDataBinding.safeUnbox(nullableNearestGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(nameView, nullableItemGetAddress);
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(addressView, nearestGetValue);
            ViewExtensionsKt.setClickAction(cardView, messageBuilderText, null, null, null);
            TextViewBindingAdapter.setText(phoneView, nullableItemGetName);
            TextViewBindingAdapter.setText(hoursView, nullableItemGetTelephone);
        }
    }
}
