/*
 * Maps an offer layout but binds no data. executeBindings only clears mDirtyFlags, and setVariable
 * accepts id 2 by casting the value without storing it. The constructor's work is the mapping:
 * mapBindings fills a seven-slot array using the ids in sViewsWithIds, and the chosen slots go to
 * the base class as the button, merchant view, radio button, select layer and promotion view. The
 * root's tag is cleared before the first invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.AppCompatRadioButton;
import tw.com.cydatro.app.shared.views.CartOfferPromotionView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;

public final class CartOfferBinding4 extends CartOfferPromotionBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are all located by these ids. Slot 4 holds a TextView that the constructor
        // casts but does not pass to the base class.
        sViewsWithIds.put(2131297098, 1);
        sViewsWithIds.put(2131296462, 2);
        sViewsWithIds.put(2131297099, 3);
        sViewsWithIds.put(2131297106, 4);
        sViewsWithIds.put(2131297107, 5);
        sViewsWithIds.put(2131297103, 6);
    }

    public CartOfferBinding4(DataBindingComponent bindingComponent, View root
        , com.google.android.material.button.MaterialButton actionButton
        , android.view.View merchantView
        , androidx.appcompat.widget.AppCompatRadioButton radioButton
        , android.view.View selectLayer
        , tw.com.cydatro.app.shared.views.CartOfferPromotionView promotionView
        ) {
        super(bindingComponent, root, actionButton, merchantView, radioButton, selectLayer, promotionView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 over whatever is pending. It only matters to hasPendingBindings,
                // because executeBindings checks no bit.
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
        // A value of the wrong type throws ClassCastException here. A null value passes the cast,
        // and id 2 still returns true.
        if (2 == variableId) {
            // the value is only type-checked; nothing is bound to it
            app.checkout.view.CartItemSelection selection = (app.checkout.view.CartItemSelection) variable;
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
        // Nothing is read, so clearing the flags is all a pass does. Afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 full rebind requested
    public long mDirtyFlags;

    public CartOfferBinding4(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private CartOfferBinding4(View view, Object[] mapBindings) {
        // The argument order maps slots to fields: 2 action button, 1 merchant view, 3 radio
        // button, 6 select layer and 5 promotion view.
        this(null, view, (MaterialButton) mapBindings[2], (View) mapBindings[1], (AppCompatRadioButton) mapBindings[3], (View) mapBindings[6], (CartOfferPromotionView) mapBindings[5]);
        MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
        View view1 = (View) mapBindings[1];
        AppCompatRadioButton radioButton3 = (AppCompatRadioButton) mapBindings[3];
        View view6 = (View) mapBindings[6];
        TextView textView4 = (TextView) mapBindings[4];
        CartOfferPromotionView promotionView5 = (CartOfferPromotionView) mapBindings[5];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Slots 1 to 6 all come from sViewsWithIds, and only the root's tag is cleared above.
        setRootTag(view);
        invalidateAll();
    }
}
