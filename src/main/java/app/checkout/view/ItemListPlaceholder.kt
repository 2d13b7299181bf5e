/*
 * Wraps a list of rows as one placeholder row with the fixed id -2.
 */
package app.checkout.view

import app.api.Identifiable

class ItemListPlaceholder(val items: List<Any>) : Identifiable {
    override val id: Int
        get() = -2
}
