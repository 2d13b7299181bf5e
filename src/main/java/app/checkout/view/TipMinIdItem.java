/*
 * Stateless tip row that uses Integer.MIN_VALUE as both its id and its hash code. Every instance
 * equals every other.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class TipMinIdItem implements Identifiable {
    public TipMinIdItem() {
        super();
    }

    public int getId() {
        return -2147483648;
    }

    public int hashCode() {
        return -2147483648;
    }

    public boolean equals(final Object o) {
        return this == o || o instanceof TipMinIdItem && true;
    }

    /**
     * The literal repeats the getId value, so keep both in step.
     */
    public String toString() {
        return "Tip(id=-2147483648)";
    }
}
