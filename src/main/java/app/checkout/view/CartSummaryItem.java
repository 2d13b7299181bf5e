/*
 * Immutable list entry pairing a whole cart model with a caller-supplied id that getId returns.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartSummaryItem implements Identifiable {
    
    public final CartListModel cart;
    
    public final int id;
    
    public CartSummaryItem(CartListModel cart, int id) {
        this.cart = cart;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
