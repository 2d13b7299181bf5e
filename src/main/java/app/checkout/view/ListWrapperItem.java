/*
 * Wraps a list under the constant id -Integer.MAX_VALUE, which is the same value
 * ShoppingDeliveryTitle reports.
 */
package app.checkout.view;

import app.api.Identifiable;
import java.util.List;

public final class ListWrapperItem implements Identifiable {
    public final List items;

    public ListWrapperItem(List items) {
        this.items = items;
    }

    @Override
    public int getId() {
        return -Integer.MAX_VALUE;
    }
}
