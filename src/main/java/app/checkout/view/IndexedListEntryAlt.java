/*
 * Same shape as IndexedListEntry: a raw list, an index and an explicit id. The constructor stores
 * the given list reference as it is.
 */
package app.checkout.view;

import app.api.Identifiable;
import java.util.ArrayList;

public final class IndexedListEntryAlt implements Identifiable {
    public final int index;
    public final ArrayList items;
    public final int id;

    public IndexedListEntryAlt(ArrayList items, int index, int id) {
        this.index = index;
        this.items = items;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
