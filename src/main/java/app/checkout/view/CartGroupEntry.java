/*
 * Immutable row that pairs a cart group with its expanded flag and an id from the caller. getId
 * returns that id unchanged, and equality stays identity-based.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CartGroupEntry implements Identifiable {
    public final boolean expanded;
    public final CartListModel.Group group;
    public final int id;

    public CartGroupEntry(boolean expanded, CartListModel.Group group, int id) {
        this.expanded = expanded;
        this.group = group;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
