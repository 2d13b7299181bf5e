/*
 * Holds one cart item with an id given at construction. getId returns that id, and equals is not
 * overridden.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartProductRow implements Identifiable {
    public final int id;
    public final CartListModel.Item item;

    public CartProductRow(CartListModel.Item item, int id) {
        this.item = item;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
