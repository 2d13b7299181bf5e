/*
 * Immutable list entry carrying header text and a caller-supplied id returned by getId.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class TextHeaderItem implements Identifiable {
    
    public final String text;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    public TextHeaderItem(String string, int id) {
        this.text = string;
        this.id = id;
    }
}
