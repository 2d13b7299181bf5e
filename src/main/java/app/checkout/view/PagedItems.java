/*
 * Immutable list entry holding a raw list, a separate count and a caller-supplied id.
 */
package app.checkout.view;

import app.api.Identifiable;

import java.util.ArrayList;

public final class PagedItems implements Identifiable {
    
    public final ArrayList items;

    /**
     * Stored as given; nothing here checks it against the size of items.
     */
    public final int count;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    public PagedItems(ArrayList items, int count, int id) {
        this.items = items;
        this.count = count;
        this.id = id;
    }
}
