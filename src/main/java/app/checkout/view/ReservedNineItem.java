/*
 * Stateless row whose id is the positive constant 9.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class ReservedNineItem implements Identifiable {
    public ReservedNineItem() {
        super();
    }

    public int getId() {
        return 9;
    }
}
