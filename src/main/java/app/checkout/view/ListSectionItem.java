/*
 * Immutable list entry grouping a raw list under a caller-supplied id that getId returns.
 */
package app.checkout.view;

import app.api.Identifiable;

import java.util.ArrayList;

public final class ListSectionItem implements Identifiable {
    
    public final ArrayList items;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    public ListSectionItem(int id, ArrayList list) {
        this.items = list;
        this.id = id;
    }
}
