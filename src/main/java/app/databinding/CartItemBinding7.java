/*
 * Binds one cart row, a CartProductRow held in mItem, to its container, price, subtotal,
 * original-price and quantity views. The View constructor maps nine slots, three of them found
 * through an id table, and then calls invalidateAll(). setVariable() with id 2 stores the row and
 * sets bit 0x1. executeBindings() reads the row's inner item once and derives the display strings,
 * the stock limit and a background colour that depends on whether the status code is zero. The
 * button, the message and the recycler view are captured but are never bound here.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.CartProductRow;
import tw.com.cydatro.app.core.view.components.NumberInput;
import tw.com.cydatro.app.repositories.models.CartListModel;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;

public final class CartItemBinding7 extends CartItemBindingBase  {

    /**
     * This maps three view resource ids to slots 6, 7 and 8, so mapBindings captures those views
     * by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297128, 6);
        sViewsWithIds.put(2131296461, 7);
        sViewsWithIds.put(2131296866, 8);
    }

    public CartItemBinding7(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private CartItemBinding7(View root, Object[] bindings) {
        // The slot order differs from the order of the arguments. Slot 1 is the container, 2 the
        // price view, 3 the quantity input, 4 the original price view, 5 the subtotal view, 6 the
        // recycler view, 7 the button and 8 the message.
        super(null, root
            , (View) bindings[1]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (NumberInput) bindings[3]
            , (RecyclerView) bindings[6]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag("100000");
        this.priceView.setTag(null);
        this.subtotalView.setTag(null);
        this.originalPriceView.setTag(null);
        this.quantityInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and the 0x3 test in executeBindings() covers it, so a full
                // invalidate refreshes every bound view.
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
        // Only id 2 is handled. Any other id returns false.
        if (2 == variableId) {
            this.mItem = (CartProductRow) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once. Everything below uses this local copy, even if setVariable()
        // runs while binding is in progress.
        CartProductRow item = mItem;
        int backgroundColor = 0;
        String itemNameText = null;
        String itemPromotionText = null;
        int itemItemGetSubtotal = 0;
        int itemItemGetSubtotalOrigin = 0;
        int itemItemGetStock = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                CartListModel.Item itemItem = null;
                String itemItemGetName = null;
                CartListModel.ItemStatus itemItemGetStatus = null;
                int itemItemGetPromotionId = 0;
                int itemItemGetStatusCode = 0;

                // When the row or its inner item is null, the subtotal, the original subtotal, the
                // stock and the promotion id stay 0, and the name and status stay null.
                if (item != null) {
                    // read item.item
                    itemItem = item.item;
                }

                if (itemItem != null) {
                    // read item.item.subtotal
                    itemItemGetSubtotal = itemItem.getSubtotal();
                    // read item.item.name
                    itemItemGetName = itemItem.getName();
                    // read item.item.subtotalOrigin
                    itemItemGetSubtotalOrigin = itemItem.getSubtotalOrigin();
                    // read item.item.status
                    itemItemGetStatus = itemItem.getStatus();
                    // read item.item.promotionId
                    itemItemGetPromotionId = itemItem.getPromotionId();
                    // read item.item.stock
                    itemItemGetStock = itemItem.getStock();
                }

                // The name is formatted into a string resource even when it is null.
                itemNameText = priceView.getResources().getString(2131952207, itemItemGetName);
                // For promotion id 12, the resource is formatted with the arguments "promotion"
                // and 12, and the result becomes the price view's click action.
                itemPromotionText = priceView.getResources().getString(2131952278, "promotion", Integer.valueOf(itemItemGetPromotionId));

                // With a null status the code stays 0. A row with no status therefore takes the
                // same colour as status code 0.
                if (itemItemGetStatus != null) {
                    // read item.item.status.code
                    itemItemGetStatusCode = itemItemGetStatus.getCode();
                }

                // read item.item.status.code == 0
                boolean statusCodeIsZero = (itemItemGetStatusCode) == (0);
                // The branch bits are set only on the local copy. mDirtyFlags is not changed by
                // them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusCodeIsZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Status code 0 selects one colour resource and any other code selects the other.
                // For example, code 3 takes the second resource.
                backgroundColor = ViewDataBinding.getColorFromResource(container, statusCodeIsZero ? 2131100633 : 2131099678);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A new ColorDrawable is created on every bind.
                this.container.setBackground(new ColorDrawable(backgroundColor));
                ViewExtensionsKt.setTextOrHide(this.priceView, itemNameText);
                ViewExtensionsKt.setHtmlText(this.priceView, itemNameText);
                ViewExtensionsKt.setClickAction(this.priceView, itemPromotionText, null, null, null);
                // The subtotal view receives the subtotal through appendCount, and the original
                // price view below compares the original subtotal with the subtotal.
                ViewExtensionsKt.appendCount(this.subtotalView, itemItemGetSubtotal, null);
                ViewExtensionsKt.setMismatchError(this.originalPriceView, itemItemGetSubtotalOrigin, itemItemGetSubtotal);
                // The quantity input's maximum follows the item's stock, which is 0 when there is
                // no row or inner item.
                this.quantityInput.setMax(itemItemGetStock);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.item.status.code != 0
        flag 3 (0x8L): item.item.status.code == 0
    flag mapping end*/
}
