/*
 * Stateless list entry: every instance equals every other, all share the hash and id
 * Integer.MIN_VALUE, and toString prints Info(id=-2147483648).
 */
package app.checkout.view;

import app.api.Identifiable;

public final class InfoSentinelItem implements Identifiable {
    
    /**
     * Any two InfoSentinelItem objects compare equal, which keeps equals consistent with the
     * constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof InfoSentinelItem) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getId() {
        return -2147483648;
    }

    @Override
    public int hashCode() {
        return -2147483648;
    }
    
    @Override
    public String toString() {
        return "Info(" + "id=" + -2147483648 + ')';
    }
}
