/*
 * Minimal Identifiable whose only state is the id passed in, which getId returns.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class ItemIdHolder implements Identifiable {
    public final int i;

    public ItemIdHolder(final int i) {
        super();
        this.i = i;
    }

    public int getId() {
        return this.i;
    }
}
