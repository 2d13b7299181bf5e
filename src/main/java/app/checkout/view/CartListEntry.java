/*
 * Immutable wrapper of a whole cart list model. It carries an id supplied by the caller, which
 * getId exposes.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartListEntry implements Identifiable {
    public final CartListModel cartList;
    public final int id;

    public CartListEntry(CartListModel cartList, int id) {
        this.cartList = cartList;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
