/*
 * Immutable row that holds one cart addition together with its parent cart list. It also carries
 * selected and enabled flags, a count, and the id that getId returns unchanged.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartAdditionEntry implements Identifiable {
    public final boolean selected;
    public final int count;
    public final boolean enabled;
    public final CartListModel cartList;
    /**
     * The addition is kept next to cartList so that a reader can reach the list that owns it
     * without a lookup.
     */
    public final CartListModel.Addition addition;
    public final int id;

    public CartAdditionEntry(boolean selected, int count, boolean enabled, CartListModel cartList, CartListModel.Addition addition, int id) {
        this.selected = selected;
        this.count = count;
        this.enabled = enabled;
        this.cartList = cartList;
        this.addition = addition;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
