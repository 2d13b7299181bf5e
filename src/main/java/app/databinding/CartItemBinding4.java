/*
 * Binds one OfferNoteItem to the cart-line views. setVariable stores the item and sets dirty bit
 * 1, requestRebind schedules executeBindings, and executeBindings reads the item's note to fill
 * name, price, quantity and subtotal. The long mDirtyFlags, read and written under
 * synchronized(this), is the only shared state: bit 1 means the item changed and bit 2 means
 * everything must be rebound. Both bits are tested with mask 3, so either one refreshes all four
 * views; a missing item or note gives a null name and zeros.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.OfferNoteItem;
import app.ui.ext.ViewExtensionsKt;
import net.dornelor.library.core.view.text.TagTextView;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartItemBinding4 extends CartItemBaseBinding {

    /**
     * Starts at -1, every bit dirty, until invalidateAll at the end of the constructor narrows it
     * to 2.
     */
    public long mDirtyFlags = -1L;

    public CartItemBinding4(View root) {
        // mapBindings returns five slots: index 0 is the ConstraintLayout root and 1 to 4 are the
        // text views cast in the private constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    // bindings holds the inflated layout's views by index
    private CartItemBinding4(View root, Object[] bindings) {
        super(null, root,
                (net.dornelor.library.core.view.text.TagTextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Clearing the tags removes the binding markers once the views have been mapped into
        // fields.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.subtotalText.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        super.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;

        // Only variable id 2 is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (2 == variableId) {
            this.item = (OfferNoteItem) variable;

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            notifyPropertyChanged(2);

            requestRebind();

            result = true;

        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        OfferNoteItem itemWrapper;
        long references_flags;
        String variable_item_NoteModel_Name;
        CartListModel.ItemOfferNote variable_item_NoteModel;
        int variable_item_NoteModel_Quantity;
        int variable_item_NoteModel_Subtotal;
        int variable_item_NoteModel_Price;
        java.lang.String variable_quantityTextAndroidStringParseItemNoteModelQuantityValue;

        synchronized (this) {
            references_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        variable_quantityTextAndroidStringParseItemNoteModelQuantityValue = null;
        variable_item_NoteModel_Quantity = 0;
        itemWrapper = this.item;
        variable_item_NoteModel_Subtotal = 0;
        variable_item_NoteModel_Name = null;
        variable_item_NoteModel = null;
        variable_item_NoteModel_Price = 0;

        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll). After construction the flags
        // are 2, and 2 & 3 = 2, so the views are filled even while item is still null.
        if ((references_flags & 3L) != 0L) {
            if (itemWrapper != null) {
                variable_item_NoteModel = itemWrapper.getNote();
            }

            if (variable_item_NoteModel != null) {
                variable_item_NoteModel_Subtotal = variable_item_NoteModel.getSubtotal();
                variable_item_NoteModel_Name = variable_item_NoteModel.getName();
                variable_item_NoteModel_Quantity = variable_item_NoteModel.getQuantity();
                variable_item_NoteModel_Price = variable_item_NoteModel.getPrice();
            }

            // Formatted even when the note is null, in which case the quantity passed in is 0.
            variable_quantityTextAndroidStringParseItemNoteModelQuantityValue =
                    this.quantityText.getResources().getString(
                            2131952106,
                            Integer.valueOf(variable_item_NoteModel_Quantity));
        }

        if ((references_flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, variable_item_NoteModel_Name);

            ViewExtensionsKt.appendCount(this.priceText, variable_item_NoteModel_Price, null);

            TextViewBindingAdapter.setText(
                    this.quantityText,
                    variable_quantityTextAndroidStringParseItemNoteModelQuantityValue);

            ViewExtensionsKt.appendCount(this.subtotalText, variable_item_NoteModel_Subtotal, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }
}
