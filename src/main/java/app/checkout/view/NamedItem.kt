/*
 * A named row with an optional subtitle, whose id is the given itemId.
 */
package app.checkout.view

import app.api.Identifiable

class NamedItem(val name: String, val subtitle: String?, val itemId: Int) : Identifiable {
    override val id: Int
        get() = this.itemId
}
