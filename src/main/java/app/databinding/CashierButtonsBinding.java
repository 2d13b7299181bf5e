package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.CashierResultSection;
import app.support.lazy.ViewExtensionsKt;
import app.ui.ext.ClickActions;
import tw.com.cydatro.app.repositories.response.CashierResult;

/**
 * Shows the primary button only when the cart has items, and sets fixed click actions on both
 * buttons. Bit 1 is a new section from D, bit 2 the pass after t().
 */
public final class CashierButtonsBinding extends S.j_2  {

    public CashierResultSection cart;

    public long dirtyFlags;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    public CashierButtonsBinding(@Nullable S.c_2 bindingComponent, @NonNull View view, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        super(0, view, bindingComponent);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }

    @Override
    public final boolean D(int variableId, @Nullable Object obj) {
        if (2 != variableId) {
            return false;
        }
        this.cart = (CashierResultSection) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        n(2);
        y();
        return true;
    }

    @Override
    public final void p() {
        // Both click actions receive this same boxed value as their last argument.
        Integer clickArgument = 100;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CashierResultSection cashierResultSection = this.cart;
        boolean visible = false;
        // Mask 3 covers a new section (bit 1) and the pass after t() (bit 2).
        long dirtyOrVariant = 3L & dirtyFlags;
        if (dirtyOrVariant != 0L) {
            CashierResult cashierResult = cashierResultSection != null ? cashierResultSection.result : null;
            // A null section, a null result, or a count of 0 or less hides the primary button.
            // Only a positive count shows it.
            if ((cashierResult != null ? cashierResult.getCartCount() : 0) > 0) {
                visible = true;
            }
        }
        if (dirtyOrVariant != 0L) {
            ViewExtensionsKt.setVisibleFromBoolean(this.primaryButton, visible);
        }
        // The click actions depend on no variable, so they are set only on the pass after t().
        if ((dirtyFlags & 2L) != 0L) {
            View primary = this.primaryButton;
            ClickActions.setClickAction(primary, primary.getResources().getString(2131952226), null, null, clickArgument);
            View secondary = this.secondaryButton;
            ClickActions.setClickAction(secondary, secondary.getResources().getString(2131952253), null, null, clickArgument);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // The value 2 passes both the mask 3 and the mask 2 checks in p. The first pass
            // therefore sets visibility and click actions.
            this.dirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }
}
