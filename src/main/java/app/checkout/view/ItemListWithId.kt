/*
 * Wraps a list of rows as one row whose id is the given itemId.
 */
package app.checkout.view

import app.api.Identifiable

class ItemListWithId(val items: List<Any>, val itemId: Int) : Identifiable {
    override val id: Int
        get() = this.itemId
}
