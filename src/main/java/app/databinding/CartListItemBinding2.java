/*
 * Shows the points of one cart entry as formatted text. setVariable stores the entry and sets bit
 * 0x1, and executeBindings follows entry.item.points into a string resource with one format
 * argument and sets the result on pointsView. The constructor builds a three-slot array with
 * mapBindings, passes slot 1 as pointsView, clears tags and requests a full bind. mDirtyFlags is
 * read and reset under the object's lock and links the setter to the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import net.dornelor.library.core.view.text.TagTextView;
import android.widget.TextView;

public final class CartListItemBinding2 extends CartItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is located by id. The constructor casts it to TagTextView.
        sViewsWithIds.put(2131297068, 2);
    }

    public CartListItemBinding2(DataBindingComponent bindingComponent, View root
        , android.widget.TextView pointsView
        ) {
        super(bindingComponent, root, pointsView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is handled. Any other id returns false without touching mCartItem or
        // the flags.
        if (2 == variableId) {
            this.mCartItem = (app.checkout.view.CartItemEntry) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setVariable from
        // being cleared without a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.checkout.view.CartItemEntry cartItem = mCartItem;
        int cartItemItemPoints = 0;
        java.lang.String pointsTextViewAndroidStringCartPointFormatCartItemItemPoints = null;
        tw.com.cydatro.app.repositories.models.CartListModel.Item cartItemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each link of the chain is null-checked, so a missing entry or a missing item leaves
            // cartItemItemPoints at 0.
            if (cartItem != null) {
                // read cartItem.item
                cartItemItem = cartItem.item;
            }


            if (cartItemItem != null) {
                // read cartItem.item.points
                cartItemItemPoints = cartItemItem.getPoints();
            }


                // This formats whenever a bit in 0x3 is set, even with no entry, so pointsView
                // shows the format applied to 0. With 150 points, 150 is the argument.
                pointsTextViewAndroidStringCartPointFormatCartItemItemPoints = pointsView.getResources().getString(2131952057, cartItemItemPoints);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, pointsTextViewAndroidStringCartPointFormatCartItemItemPoints);
        }
    }
    // dirty flags: 0x1 cart item changed, 0x2 full rebind requested
    public long mDirtyFlags;

    public CartListItemBinding2(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private CartListItemBinding2(View view, Object[] mapBindings) {
        this(null, view, (TextView) mapBindings[1]);
        TextView textView1 = (TextView) mapBindings[1];
        TagTextView tagTextView2 = (TagTextView) mapBindings[2];
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.pointsView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
