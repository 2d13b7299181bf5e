/*
 * Value-like row whose identity is only its id. Equality, hash code and text all come from that
 * single int.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class ProductGroupEntry implements Identifiable {
    public final int id;

    public ProductGroupEntry(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Returning the id itself keeps hashCode consistent with equals, which compares only the id.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductGroupEntry)) {
            return false;
        }
        ProductGroupEntry other = (ProductGroupEntry) obj;
        return id == other.id;
    }

    /**
     * For id 7, this gives ProductGroup(id=7).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductGroup(id=");
        return sb.append(id).append(')').toString();
    }
}
