/*
 * Maps the five views of an offer note row and binds the OrderDetailModel.OfferNote taken from the
 * item. setVariable() raises bit 1 and invalidateAll() sets 2. executeBindings() copies and clears
 * the flags under the lock, then writes the name, price, quantity text and subtotal together
 * whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.ProductOfferNoteItem;
import app.ui.ext.ViewExtensionsKt;
import net.dornelor.library.core.view.text.TagTextView;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * One offer note of an order line: the note name as a tag, its price, quantity and subtotal. The
 * ProductOfferNoteItem is set under variable id 2; the list colours the tag and the subtotal.
 */
public final class OrderNoteBinding extends TaggedItemBindingBase {
    public long dirtyFlags;

    public OrderNoteBinding(View view) {
        // Five slots: the root ConstraintLayout at 0 and the four note views at 1 to 4. No id
        // table is passed.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private OrderNoteBinding(View view, Object[] bindings) {
        super(null, view, (TagTextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // -1 lasts until invalidateAll() at the end of this constructor replaces it with 2, so the
        // first pass fills every view even with no item.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.subtotal.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductOfferNoteItem item = this.item;
        // Bit 1 (a new item) or bit 2 (invalidateAll) rereads every field.
        long changed = flags & 3L;
        String noteName = null;
        int price = 0;
        int quantity = 0;
        int noteSubtotal = 0;
        String quantityText = null;
        if (changed != 0L) {
            // A null item or a null note leaves the defaults, so the row shows a null name and
            // zero amounts rather than an earlier note's values.
            OrderDetailModel.OfferNote note = item != null ? item.getNote() : null;
            if (note != null) {
                noteName = note.getName();
                price = note.getPrice();
                quantity = note.getQuantity();
                noteSubtotal = note.getSubtotal();
            }
            // The same quantity format as the cart's offer note; a missing note formats 0.
            quantityText = this.subtitleView.getResources().getString(2131952106, Integer.valueOf(quantity));
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.name, noteName);
            ViewExtensionsKt.appendCount(this.titleView, price, null);
            TextViewBindingAdapter.setText(this.subtitleView, quantityText);
            ViewExtensionsKt.appendCount(this.subtotal, noteSubtotal, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still
            // rebinds everything.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted. False tells the caller the id is not part of this
        // binding.
        if (2 != variableId) {
            return false;
        }
        this.item = (ProductOfferNoteItem) variable;
        synchronized (this) {
            // The bit is raised under the lock that executeBindings() takes, so a pass either
            // copies it or leaves it for the next pass.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
