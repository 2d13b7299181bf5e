/*
 * Chooses one of two fixed ids from a flag bit.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class DefaultIdItem implements Identifiable {
    public final int id;

    public DefaultIdItem(int flags) {
        // Only bit 2 counts: flags 3 gives -100, while flags 1 or 0 gives -2147483647.
        this.id = ((flags & 2) != 0 ? -100 : -2147483647);
    }

    @Override
    public int getId() {
        return id;
    }
}
