/*
 * Minimal Identifiable whose only state is the id passed to its constructor.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class IdItem implements Identifiable {
    
    public final int id;

    @Override
    public int getId() {
        return id;
    }
    
    public IdItem(int id) {
        this.id = id;
    }
}
