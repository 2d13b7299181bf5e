/*
 * Immutable list entry holding a cart item, the position it was given and a caller-supplied id
 * returned by getId.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartItemRow implements Identifiable {
    
    public final CartListModel.Item item;
    
    /**
     * Stored as passed, with no range check against any list.
     */
    public final int position;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    public CartItemRow(int position, CartListModel.Item item, int id) {
        this.position = position;
        this.item = item;
        this.id = id;
    }
}
