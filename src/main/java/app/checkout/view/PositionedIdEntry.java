/*
 * Holds a position and a separate id. The position is stored in the field named object, and getId
 * returns id.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class PositionedIdEntry implements Identifiable {
    public final int object;
    public final int id;

    public PositionedIdEntry(final int position, final int id) {
        super();
        this.object = position;
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
