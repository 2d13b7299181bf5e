/*
 * Drives two buttons from a CashierResultSection. The primary button's visibility follows the
 * result's cart count, and each button gets a click action built from its own string resource and
 * the argument 100. setVariable(2, ...) stores the section under bit 1, and invalidateAll(), which
 * the constructor calls, sets bit 2. executeBindings() swaps the flags to zero under the lock and
 * recomputes visibility when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.CashierResultSection;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.response.CashierResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Shows the primary button only when the cart has items, and sets fixed click actions on both
 * buttons. Bit 1 is a new section from D, bit 2 the pass after invalidateAll().
 */
public final class CashierButtonsBinding extends ViewDataBinding  {

    public CashierResultSection cart;

    /**
     * Pending-change bits, guarded by synchronized (this). hasPendingBindings() reports true while
     * any bit is set.
     */
    public long dirtyFlags;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    public CashierButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        super(bindingComponent, view, 0);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Any id other than 2 returns false and leaves the section as it was. A value of another
        // type throws ClassCastException on the cast below; null passes and hides the primary
        // button on the next pass.
        if (2 != variableId) {
            return false;
        }
        this.cart = (CashierResultSection) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        // Boxed once and passed to both setClickAction() calls as their last argument.
        Integer clickArgument = 100;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CashierResultSection cashierResultSection = this.cart;
        boolean visible = false;
        // Mask 3 covers a new section (bit 1) and the pass after invalidateAll() (bit 2).
        long dirtyOrVariant = 3L & dirtyFlags;
        if (dirtyOrVariant != 0L) {
            CashierResult cashierResult = cashierResultSection != null ? cashierResultSection.getResult() : null;
            // A null section, a null result or a count of 0 all leave visible false. Example:
            // getCartCount() of 2 shows the primary button, and 0 hides it.
            if ((cashierResult != null ? cashierResult.getCartCount() : 0) > 0) {
                visible = true;
            }
        }
        if (dirtyOrVariant != 0L) {
            ViewExtensionsKt.setVisibleFromBoolean(this.primaryButton, visible);
        }
        // The click actions depend on no variable, so they are set only on the pass after invalidateAll().
        if ((dirtyFlags & 2L) != 0L) {
            View primary = this.primaryButton;
            app.ui.ext.ViewExtensionsKt.setClickAction(primary, primary.getResources().getString(2131952226), null, null, clickArgument);
            View secondary = this.secondaryButton;
            app.ui.ext.ViewExtensionsKt.setClickAction(secondary, secondary.getResources().getString(2131952253), null, null, clickArgument);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        return false;
    }

    public CashierButtonsBinding(View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CashierButtonsBinding(View view, Object[] mapBindings) {
        this(null, view, (MaterialButton) mapBindings[1], (MaterialButton) mapBindings[2]);
        MaterialButton materialButton1 = (MaterialButton) mapBindings[1];
        MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
        // Overwritten right away by invalidateAll(), which leaves only bit 2. The first pass
        // therefore sets the visibility and both click actions, even with no section set yet.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
