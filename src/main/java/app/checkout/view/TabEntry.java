/*
 * Same pattern as PromotionEntry under a separate class: an id plus a raw list. It equals only
 * another TabEntry whose list is equal and whose id matches.
 */
package app.checkout.view;

import app.api.Identifiable;
import java.util.ArrayList;

public final class TabEntry implements Identifiable {
    public final ArrayList items;
    public final int id;

    public TabEntry(int id, ArrayList items) {
        this.items = items;
        this.id = id;
    }


    public int getId() {
        return id;
    }


    /**
     * For an items hash h and id 2, this gives h*31+2, using the same fields that equals checks.
     */
    public int hashCode() {
        return items.hashCode() * 31 + id;
    }


    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TabEntry) &&
                    this.items.equals(((TabEntry) other).items) &&
                    this.id == ((TabEntry) other).id;
        }
        return true;
    }


    /**
     * Renders as Tab(items=..., id=...), with the list shown by its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Tab(items=");
        sb.append(items);
        sb.append(", id=");
        return sb.append(id).append(')').toString();
    }
}
