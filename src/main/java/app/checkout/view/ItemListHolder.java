/*
 * Plain pair of an int id and a raw list. It does not implement Identifiable.
 */
package app.checkout.view;

import java.util.ArrayList;

public final class ItemListHolder {
    public final int id;
    public final ArrayList items;

    public ItemListHolder(int id, ArrayList items) {
        this.id = id;
        this.items = items;
    }
}
