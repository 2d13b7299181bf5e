/*
 * Stateless row that reports the fixed id -1 for every instance.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class ReservedMinusOneItem implements Identifiable {
    public ReservedMinusOneItem() {
        super();
    }

    public int getId() {
        return -1;
    }
}
