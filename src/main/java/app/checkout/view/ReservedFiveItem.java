/*
 * Stateless row whose id is always the constant -5.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class ReservedFiveItem implements Identifiable {
    public ReservedFiveItem() {
        super();
    }

    public int getId() {
        return -5;
    }
}
