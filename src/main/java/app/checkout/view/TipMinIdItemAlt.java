/*
 * Same constant id and hash as TipMinIdItem, but equals accepts only TipMinIdItemAlt, so the two
 * classes never compare equal.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class TipMinIdItemAlt implements Identifiable {
    public TipMinIdItemAlt() {
        super();
    }

    public int getId() {
        return -2147483648;
    }

    public int hashCode() {
        return -2147483648;
    }

    public boolean equals(final Object o) {
        return this == o || o instanceof TipMinIdItemAlt && true;
    }

    /**
     * The literal repeats the getId value, so keep both in step.
     */
    public String toString() {
        return "Tip(id=-2147483648)";
    }
}
