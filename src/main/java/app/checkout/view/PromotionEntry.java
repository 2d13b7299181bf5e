/*
 * Row that pairs an id with a raw list and uses value equality over both. Two entries whose lists
 * are equal and whose ids match are interchangeable as keys.
 */
package app.checkout.view;

import app.api.Identifiable;
import java.util.ArrayList;

public final class PromotionEntry implements Identifiable {
    public final ArrayList items;
    public final int id;

    public PromotionEntry(int id, ArrayList items) {
        this.items = items;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * For an items hash h and id 4, the result is h*31+4. A null items list throws
     * NullPointerException here and in equals.
     */
    @Override
    public int hashCode() {
        return items.hashCode() * 31 + id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PromotionEntry) &&
                    this.items.equals(((PromotionEntry) other).items) &&
                    this.id == ((PromotionEntry) other).id;
        }
        return true;
    }

    @Override
    public String toString() {
        // The list contents appear through the list's own toString.
        StringBuilder sb = new StringBuilder("Promotion(items=");
        sb.append(this.items);
        sb.append(", id=");
        return sb.append(this.id).append(')').toString();
    }
}
