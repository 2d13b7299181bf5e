/*
 * Wraps a list of rows as one footer row with the fixed id -1.
 */
package app.checkout.view

import app.api.Identifiable

class ItemListFooter(val items: List<Any>) : Identifiable {
    override val id: Int
        get() = -1
}
