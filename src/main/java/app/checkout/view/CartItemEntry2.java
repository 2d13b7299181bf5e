/*
 * Immutable wrapper of a single cart item under an id chosen by the caller, which getId returns as
 * given.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartItemEntry2 implements Identifiable {
    public final int id;
    public final CartListModel.Item item;

    public CartItemEntry2(CartListModel.Item item, int id) {
        this.item = item;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
