/*
 * Stateless entry: all instances are equal, and each reports -5 as both id and hash, printing
 * Tip(id=-5).
 */
package app.checkout.view;

import app.api.Identifiable;

public final class TipSentinelItem implements Identifiable {
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TipSentinelItem) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public int getId() {
        return -5;
    }
    
    @Override
    public int hashCode() {
        return -5;
    }
    
    @Override
    public String toString() {
        return "Tip(id=" + -5 + ')';
    }
}
