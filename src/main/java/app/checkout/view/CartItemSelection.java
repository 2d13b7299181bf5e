/*
 * Immutable list entry pairing a cart item with a selected flag and a caller-supplied id returned
 * by getId.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartItemSelection implements Identifiable {
    
    public final boolean selected;
    
    /**
     * Holds the constructor's item argument under the name info.
     */
    public final CartListModel.Item info;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    public CartItemSelection(boolean selected, CartListModel.Item item, int id) {
        this.selected = selected;
        this.info = item;
        this.id = id;
    }
}
