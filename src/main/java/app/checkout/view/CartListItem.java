/*
 * Immutable list entry bundling a cart model, a raw ArrayList and a caller-supplied id returned by
 * getId.
 */
package app.checkout.view;

import app.api.Identifiable;

import java.util.ArrayList;

import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartListItem implements Identifiable {
    
    /**
     * Raw list kept as the same object the constructor received, with no element type fixed here.
     */
    public final ArrayList items;

    public final CartListModel cart;
    
    public final int id;
    
    public CartListItem(CartListModel cart, ArrayList list, int id) {
        this.cart = cart;
        this.items = list;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
