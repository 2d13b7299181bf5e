/*
 * Immutable row that carries a raw list, an index into it, and an id from the caller that getId
 * returns.
 */
package app.checkout.view;

import app.api.Identifiable;
import java.util.ArrayList;

public final class IndexedListEntry implements Identifiable {
    public final int index;
    public final ArrayList items;
    public final int id;

    public IndexedListEntry(ArrayList items, int index, int id) {
        this.index = index;
        this.items = items;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
