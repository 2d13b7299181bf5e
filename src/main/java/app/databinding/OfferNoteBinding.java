/*
 * Binds an offer-note item to two text views: the note's discount goes into titleView through
 * appendCount with a "-" argument, and its name goes into valueView. setVariable() with id 2 and
 * invalidateAll() each set their own bit. executeBindings() copies and clears the bits under the
 * lock before it reads the item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.OfferNoteItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OfferNoteBinding extends ItemBaseBinding {

    public long dirtyFlags;

    public OfferNoteBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private OfferNoteBinding(View view, Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 becomes valueView, while slot 0 is the root
        // ConstraintLayout whose tag is cleared below.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1;
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        valueView.setTag(null);

        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind and bit 0x1 means a new item. executeBindings() tests both through the
            // mask 3.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.item = (OfferNoteItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OfferNoteItem item = this.item;
        // These defaults of 0 and null are what get written when the item or its note is null.
        int promotionDiscount = 0;
        String promotionName = null;
        CartListModel.ItemOfferNote info = null;

        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                info = item.getNote();
            }
            if (info != null) {
                promotionName = info.getName();
                promotionDiscount = info.getDiscount();
            }
        }

        // The same mask guards the writes, so a pass with neither bit set touches no view; after
        // setVariable() alone the flags are 0x1, 0x1 & 3 is 1, and both views update.
        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.appendCount(titleView, promotionDiscount, "-");
            TextViewBindingAdapter.setText(valueView, promotionName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

}
