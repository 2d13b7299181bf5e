/*
 * Wraps a list of rows as one header row with the fixed id Int.MIN_VALUE.
 */
package app.checkout.view

import app.api.Identifiable

class ItemListHeader(val items: List<Any>) : Identifiable {
    override val id: Int
        get() = Int.MIN_VALUE
}
