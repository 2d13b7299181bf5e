/*
 * Value-style list entry wrapping a raw list of gallery entries. Equality and hash follow the
 * list, and the id is fixed.
 */
package app.checkout.view;

import app.api.Identifiable;

import java.util.ArrayList;

public final class GalleryItem implements Identifiable {
    
    public final ArrayList items;
    
    @Override
    public int getId() {
        // Every instance reports Integer.MIN_VALUE as its id.
        return -2147483648;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GalleryItem)) {
            return false;
        } else {
            GalleryItem otherItem = (GalleryItem) other;
            // ArrayList.equals compares element by element in order, so the same elements in a
            // different order are unequal.
            if (!this.items.equals(otherItem.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // List hash times 31 plus Integer.MIN_VALUE, wrapping on overflow; an empty list hashes to
        // 1, which gives 31 + Integer.MIN_VALUE.
        return this.items.hashCode() * 31 + -2147483648;
    }

    @Override
    public String toString() {
        return "Gallery(items=" + this.items + ", id=" + -2147483648 + ')';
    }
    
    public GalleryItem(ArrayList galleryItems) {
        this.items = galleryItems;
    }
}
