/*
 * Identifiable whose only kept state is the id passed to the constructor, which getId returns.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class ItemRef implements Identifiable {
    public final int id;

    public ItemRef(final CartListModel.Item object, final int id) {
        super();
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
