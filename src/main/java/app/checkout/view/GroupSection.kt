/*
 * A named, typed group holding a count and a list of child rows, with its id taken from itemId.
 */
package app.checkout.view

import app.api.Identifiable

data class GroupSection(val name: String, val type: String, val count: Int, val items: ArrayList<Any>, val itemId: Int) : Identifiable {
    override val id: Int
        get() = itemId

    /**
     * Prints items through the list's own toString, so every child row appears in the output.
     */
    override fun toString() = "Group(name=$name, type=$type, count=$count, items=$items, id=$itemId)"
}
