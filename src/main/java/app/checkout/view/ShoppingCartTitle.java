/*
 * Stateless title row with the largest int id. All instances are equal and share one constant hash
 * code.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class ShoppingCartTitle implements Identifiable {
    public ShoppingCartTitle() {
        super();
    }

    public int getId() {
        return Integer.MAX_VALUE;
    }

    public int hashCode() {
        return 34667091;
    }

    public boolean equals(final Object o) {
        return this == o || o instanceof ShoppingCartTitle && true;
    }

    /**
     * The literal repeats the id from getId, so change both together.
     */
    public String toString() {
        return "Title(name=網購購物籃, id=2147483647)";
    }
}
