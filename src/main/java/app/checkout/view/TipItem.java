/*
 * Value-style entry whose id, equality and hash all come from the single int passed to the
 * constructor.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class TipItem implements Identifiable {
    
    public final int tipId;

    @Override
    public int getId() {
        return tipId;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TipItem) {
            TipItem otherItem = (TipItem) other;
            if (tipId != otherItem.tipId) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
    
    /**
     * Returns the id itself, which stays consistent with equals comparing only tipId.
     */
    @Override
    public int hashCode() {
        return tipId;
    }
    
    @Override
    public String toString() {
        // For example, TipItem(7) prints Tip(id=7).
        return new StringBuilder("Tip(id=").append(tipId).append(')').toString();
    }

    public TipItem(int id) {
        this.tipId = id;
    }
}
