/*
 * Wraps a list of rows as a single row, identified by the itemId passed in.
 */
package app.checkout.view

import app.api.Identifiable

class ItemListWithIdB(val items: List<Any>, val itemId: Int) : Identifiable {
    override val id: Int
        get() = this.itemId
}
