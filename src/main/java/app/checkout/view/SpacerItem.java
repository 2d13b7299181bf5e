/*
 * Stateless entry with the fixed id -200; since equals is not overridden, two instances are equal
 * only if they are the same object.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class SpacerItem implements Identifiable {
    @Override
    public int getId() { return -200; }
}
