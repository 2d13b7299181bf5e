/*
 * Immutable row holding a cart item and whether it is selected. The caller supplies the id, and
 * getId returns it.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartItemSelection2 implements Identifiable {
    public final boolean selected;
    public final CartListModel.Item item;
    public final int id;

    public CartItemSelection2(boolean selected, CartListModel.Item item, int id) {
        this.selected = selected;
        this.item = item;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
