/*
 * Binds an offer-note item to two text views. setVariable() stores the item and marks bit 0x1, and
 * invalidateAll() marks 0x2. executeBindings() snapshots and clears the flags under the lock,
 * reads the note from the item, and writes the discount to titleView and the name to valueView.
 * The single-argument constructor finds the views with mapBindings, clears their tags and calls
 * invalidateAll(), so the first pass always writes both views.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartItemOfferBinding extends ItemBaseBinding {

    public long dirtyFlags;
    @Override public final void executeBindings() {
        final long dirtyFlags;
        // The snapshot and the reset happen together under the lock, so a setVariable() that
        // arrives during the view updates sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final java.lang.String itemNoteName;
        final int itemNoteDiscount;
        final app.checkout.view.OfferNoteItem item = (app.checkout.view.OfferNoteItem) this.item;
        final tw.com.cydatro.app.repositories.models.CartListModel.ItemOfferNote itemNote;

        // The 0x1 bit comes from D setting variable 2 and 0x2 from invalidateAll(). Either one triggers the
        // bind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or a null note gives a null name and a discount of 0; for example, with
            // no item set, valueView gets null text and appendCount gets 0.
            itemNote = (tw.com.cydatro.app.repositories.models.CartListModel.ItemOfferNote) (item != null ? item.getNote() : null);

            itemNoteName = (String) (itemNote != null ? itemNote.getName() : null);
            itemNoteDiscount = (int) (itemNote != null ? itemNote.getDiscount() : 0);
        }
            else {
            // These defaults only satisfy definite assignment; the update block below tests the
            // same mask, so they are never written to a view.
            itemNote = null;


                itemNoteName = null;
                itemNoteDiscount = 0;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.ext.ViewExtensionsKt.appendCount(this.titleView, itemNoteDiscount, "-");
            TextViewBindingAdapter.setText(this.valueView, itemNoteName);
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; the cast throws ClassCastException for a value that is not an
        // OfferNoteItem, before any bit is set.
        if (2 == variableId) {
            item = (app.checkout.view.OfferNoteItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            // Any other id returns false, so the caller knows this binding does not own it.
            variableSet = false;
        }
            return variableSet;
    }
 
    
    /**
     * This constructor only forwards the views; it leaves dirtyFlags at 0 and does not call
     * invalidateAll().
     */
    public CartItemOfferBinding(final DataBindingComponent bindingComponent, final View root, final TextView titleView, final TextView valueView) {
        super(bindingComponent, root, titleView, valueView);
    }
    

    public CartItemOfferBinding(View view) {
        // Three slots with no id table: index 0 is the ConstraintLayout root, 1 becomes valueView
        // and 2 becomes titleView.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CartItemOfferBinding(View view, Object[] bindings) {
        // The base takes titleView before valueView, so slot 2 is passed ahead of slot 1.
        this(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        // Overwritten right away by invalidateAll(), which sets 0x2.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
