/*
 * Abstract Identifiable with no members of its own, so a concrete subclass must supply getId.
 */
package app.checkout.view;

import app.api.Identifiable;

public abstract class BaseListItem implements Identifiable {
    
}
