/*
 * Binds a cart addition entry to a visibility toggle, a promotion view and the root's elevation.
 * setVariable() stores the entry and marks 0x1, and invalidateAll() marks 0x2. executeBindings()
 * snapshots and clears the flags, derives the enabled flag, promotion name, promotion state and an
 * elevation dimension from the entry, and writes them to the views. The constructor sets
 * rootLayout before invalidateAll() because executeBindings() reads its resources.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import androidx.databinding.ViewDataBinding;

public final class CartListBinding2 extends CartOfferBinding3 {
    /**
     * Two view ids map to slots 3 and 4 of the five-slot array built in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1; the constructor's invalidateAll() replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131296911, 3);
        viewIdMap.put(2131297128, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Override public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final tw.com.cydatro.app.repositories.models.CartListModel.Addition offerModelCartListAddition;
        final float offerModelSelected016dp0;
        final String offerModelCartListAdditionPromotionName;
        final boolean offerModelEnabled;
        final tw.com.cydatro.app.repositories.models.CartListModel offerModelCartList;
        final boolean offerModelSelected;
        final boolean isEnable;

        // Read once into a local, so every value below comes from the same entry even if
        // setVariable() replaces mOfferModel meanwhile.
        final app.checkout.view.CartAdditionEntry value = mOfferModel;

        if ((dirtyFlags & 0x3L) != 0) {
            offerModelCartListAddition = (tw.com.cydatro.app.repositories.models.CartListModel.Addition) (value != null ? value.addition : null);
            // With a null entry, each flag falls back to false and each reference to null.
            offerModelEnabled = (boolean) (value != null ? value.enabled : false);
            offerModelCartList = (tw.com.cydatro.app.repositories.models.CartListModel) (value != null ? value.cartList : null);
            offerModelSelected = (boolean) (value != null ? value.selected : false);

            if ((dirtyFlags & 0x3L) != 0) {
                if (offerModelSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // A missing cart list counts as a total of 0.
            final int offerModelCartListTotalPrice = offerModelCartList != null ? offerModelCartList.getTotalPrice() : 0;

            // The selected state picks one of two dimension resources, and getDimension() turns it
            // into pixels for setElevation() below.
            offerModelSelected016dp0 = rootLayout.getResources().getDimension(offerModelSelected ? 2131165336 : 2131165331);

            final int offerModelCartListAdditionAmount;
            // A missing addition gives a null promotion name and an amount of 0.
            if (offerModelCartListAddition != null) {
                offerModelCartListAdditionPromotionName = offerModelCartListAddition.getPromotionName();
                offerModelCartListAdditionAmount = offerModelCartListAddition.getAmount();
            }
            else {
                offerModelCartListAdditionPromotionName = null;
                offerModelCartListAdditionAmount = 0;
            }

                // The state is true when the total reaches the addition amount: a total of 500
                // against an amount of 800 gives false, and 800 against 800 gives true. With a
                // null entry both values are 0, so the result is true.
                isEnable = offerModelCartListTotalPrice >= offerModelCartListAdditionAmount;
        }
            else {
            offerModelCartListAddition = null;
            offerModelSelected016dp0 = 0f;
            offerModelCartListAdditionPromotionName = null;
            offerModelEnabled = false;
            offerModelCartList = null;
            offerModelSelected = false;

                isEnable = false;
            }
        // Runs for either 0x1 from D or 0x2 from invalidateAll(). An unchanged entry skips every view update.
        if ((dirtyFlags & 0x3L) != 0) {
            // The view in slot 2 is shown or hidden according to the entry's enabled flag.
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.view, offerModelEnabled);
            ((CartOfferPromotionView) this.promotionView).setName(offerModelCartListAdditionPromotionName);
            ((CartOfferPromotionView) this.promotionView).setState(isEnable);
            // setElevation() exists only from API 21, so builds below that skip the elevation.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootLayout.setElevation(offerModelSelected016dp0);
            }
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
    /**
     * Only id 2 is handled; a value that is not a CartAdditionEntry throws ClassCastException
     * before the bit is set, and other ids return false.
     */
    @Override public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            mOfferModel = (app.checkout.view.CartAdditionEntry) variable;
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
 
    
    public CartListBinding2(final View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 the promotion view, 2 the plain view, 3 a
        // TextView and 4 a RecyclerView.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private CartListBinding2(final View root, final Object[] bindings) {
        // The base receives slot 2, slot 1 and slot 4 in that order; slot 3 is not passed.
        super(null, root, (android.view.View) bindings[2], (CartOfferPromotionView) bindings[1], (net.dornelor.library.core.view.recycler.RecyclerView) bindings[4]);
        // A view the base class does not keep is still type-checked.
        final android.widget.TextView labelView = (android.widget.TextView) bindings[3];
        this.view.setTag(null);
        // Assigned before invalidateAll(), because p reads rootLayout for its resources.
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        this.promotionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
}
