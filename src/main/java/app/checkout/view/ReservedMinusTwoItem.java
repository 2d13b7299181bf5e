/*
 * Stateless row with the fixed id -2, the same value SubOrderInfo returns.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class ReservedMinusTwoItem implements Identifiable {
    public ReservedMinusTwoItem() {
        super();
    }

    public int getId() {
        return -2;
    }
}
