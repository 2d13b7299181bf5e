/*
 * A named row with a count, an enabled flag, start and end bounds, and an id from itemId.
 */
package app.checkout.view

import app.api.Identifiable

class NamedRangeItem(val name: String, val count: Int, val enabled: Boolean, val start: Int, val end: Int, val itemId: Int) : Identifiable {
    override val id: Int
        get() = itemId
}
