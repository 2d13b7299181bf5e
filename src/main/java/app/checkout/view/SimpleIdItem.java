/*
 * Minimal Identifiable that stores one final id, which getId returns as given.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class SimpleIdItem implements Identifiable {
    public final int id;

    public SimpleIdItem(final int id) {
        super();
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
