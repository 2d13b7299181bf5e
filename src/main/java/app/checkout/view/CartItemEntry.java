/*
 * Immutable list entry pairing one cart item with a caller-chosen id, which getId returns
 * unchanged.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartItemEntry implements Identifiable {
    
    public final CartListModel.Item item;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    public CartItemEntry(CartListModel.Item item, int id) {
        this.item = item;
        this.id = id;
    }
}
