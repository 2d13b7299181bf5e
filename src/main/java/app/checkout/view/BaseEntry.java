/*
 * Abstract Identifiable base with no members of its own; any concrete subclass must supply getId.
 */
package app.checkout.view;

import app.api.Identifiable;

public abstract class BaseEntry implements Identifiable {
}
