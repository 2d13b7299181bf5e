/*
 * Immutable list entry holding a raw list, a selected flag and a caller-supplied id returned by
 * getId.
 */
package app.checkout.view;

import app.api.Identifiable;

import java.util.ArrayList;

public final class ItemsListItem implements Identifiable {
    
    public final ArrayList items;
    
    public final boolean selected;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    /**
     * Takes id as the first argument, whereas most sibling entries take it last.
     */
    public ItemsListItem(int id, ArrayList arrayList, boolean selected) {
        this.selected = selected;
        this.items = arrayList;
        this.id = id;
    }
}
