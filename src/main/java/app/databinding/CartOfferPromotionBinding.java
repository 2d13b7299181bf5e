/*
 * Binds a present card to a promotion view and a sold-out label. setVariable() stores the card
 * under id 2 and marks 0x1, and invalidateAll() marks 0x2. executeBindings() snapshots and clears
 * the flags and reads the present's name, validity and stock. It then writes the name and state to
 * the promotion view and the sold-out flag to the label. The single-argument constructor finds
 * three slots, clears their tags and calls invalidateAll().
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.CartListModel;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import androidx.databinding.DataBindingComponent;

public final class CartOfferPromotionBinding extends PresentPromotionBindingBase {

    public long dirtyFlags;
    @Override public final void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and reset in one locked step, so a setVariable() during the view
        // writes marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final java.lang.String valueFavoriteGiftPromotionName;
        final boolean valueFavoriteGiftValid;
        final boolean isSoldOut;
        final app.checkout.view.PresentCard value = (app.checkout.view.PresentCard) presentCard;

        // The 0x1 bit comes from D setting the present card and 0x2 from invalidateAll(). Either one triggers
        // the full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null card or a null present gives a null name, validity false and stock 0.
            final CartListModel.Present valuePresent = value != null ? value.getPresent() : null;
            final int valuePresentStock;
            if (valuePresent != null) {
                valueFavoriteGiftPromotionName = valuePresent.getPromotionName();
                valueFavoriteGiftValid = valuePresent.getValid();
                valuePresentStock = valuePresent.getStock();
            }
            else {
                valueFavoriteGiftPromotionName = null;
                valueFavoriteGiftValid = false;
                valuePresentStock = 0;
            }

                // Stock at or below zero counts as sold out: stock 3 gives false, and stock 0 or
                // -1 gives true. A missing present also gives true, because its stock falls back
                // to 0.
                isSoldOut = valuePresentStock <= 0;
        }
            else {
            // Placeholders for definite assignment; the write block tests the same mask, so these
            // values never reach a view.
            valueFavoriteGiftPromotionName = null;
            valueFavoriteGiftValid = false;

                isSoldOut = false;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            ((CartOfferPromotionView) promotionView).setName(valueFavoriteGiftPromotionName);
            ((CartOfferPromotionView) promotionView).setState(valueFavoriteGiftValid);
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(soldOutLabel, isSoldOut);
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
        if (2 == variableId) {
            // The cast throws ClassCastException for a value that is not a PresentCard, before the
            // dirty bit is set.
            presentCard = (app.checkout.view.PresentCard) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
 
    
    /**
     * Only forwards the views; called directly, it leaves dirtyFlags at 0 and skips
     * invalidateAll().
     */
    public CartOfferPromotionBinding(final DataBindingComponent bindingComponent, final View root, final View promotionView, final TextView soldOutLabel) {
        super(bindingComponent, root, promotionView, soldOutLabel);
    }
    

    public CartOfferPromotionBinding(View view) {
        // Three slots with no id table: 0 is the ConstraintLayout root, 1 the promotion view and 2
        // the sold-out label.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CartOfferPromotionBinding(View view, Object[] bindings) {
        this(null, view, (CartOfferPromotionView) bindings[1], (TextView) bindings[2]);
        CartOfferPromotionView promotion1 = (CartOfferPromotionView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        // Replaced by 0x2 when invalidateAll() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CartOfferPromotionView) this.promotionView).setTag(null);
        this.soldOutLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
