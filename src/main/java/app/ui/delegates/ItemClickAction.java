/*
 * Click listener for a cart entry whose action depends on the constructor that built it: the
 * two-argument constructor gives action 1 and the three-argument one gives action 0. Each click
 * reads the entry's item and reports it to the delegate's listener.
 */
package app.ui.delegates;

import android.view.View;

import app.checkout.view.CartItemEntry2;

import tw.com.cydatro.app.repositories.models.CartListModel;

public final class ItemClickAction implements View.OnClickListener {
    public final int actionId;
    public final CartItemDelegate delegate;
    public final CartItemEntry2 entry;

    public ItemClickAction(CartItemDelegate cartItemDelegate, CartItemEntry2 cartItemEntry2) {
        this.actionId = 1;
        this.delegate = cartItemDelegate;
        this.entry = cartItemEntry2;
    }

    // the int argument only selects this constructor
    public ItemClickAction(CartItemDelegate cartItemDelegate, CartItemEntry2 cartItemEntry2, int i) {
        this.actionId = 0;
        this.delegate = cartItemDelegate;
        this.entry = cartItemEntry2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        CartItemEntry2 cartItemEntry2 = this.entry;
        CartItemDelegate cartItemDelegate = this.delegate;
        switch (i) {
            case 0:
                CartItemListener listener = cartItemDelegate.getListener();
                CartListModel.Item item = cartItemEntry2.item;
                // Action 0 sends the item's own id and its product id, not the item object.
                listener.onItemAction(item.getId(), item.getProductId());
                break;
            default:
                // Any action other than 0 passes the whole item to onViewItemClick.
                cartItemDelegate.getListener().onViewItemClick(cartItemEntry2.item);
                break;
        }
    }
}
