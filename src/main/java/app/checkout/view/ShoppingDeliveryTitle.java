/*
 * Stateless title row with id -2147483647, which is -Integer.MAX_VALUE. All instances are equal
 * under one constant hash code.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class ShoppingDeliveryTitle implements Identifiable {

    public ShoppingDeliveryTitle() {
        super();
    }

    public int getId() {
        return -2147483647;
    }

    public int hashCode() {
        return -1396310833;
    }

    public boolean equals(final Object o) {
        return this == o || o instanceof ShoppingDeliveryTitle && true;
    }

    /**
     * The literal repeats the getId value, so edit both together.
     */
    public String toString() {
        return "Title(title=網購宅配, id=-2147483647)";
    }
}
