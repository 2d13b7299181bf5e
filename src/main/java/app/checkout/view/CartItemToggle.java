/*
 * Immutable list entry with a selected flag, a cart item and a caller-supplied id; its fields
 * match CartItemSelection except that the item field is named item.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartItemToggle implements Identifiable {
    
    public final boolean selected;
    
    public final CartListModel.Item item;
    
    public final int id;

    @Override
    public int getId() {
        return id;
    }
    
    public CartItemToggle(boolean selected, CartListModel.Item item, int id) {
        this.selected = selected;
        this.item = item;
        this.id = id;
    }
}
