/*
 * A named list row with an image, whose id is the itemId passed in.
 */
package app.checkout.view

import app.api.Identifiable

data class GroupItem(val name: String, val image: String, val itemId: Int) : Identifiable {
    override val id: Int
        get() = itemId

    /**
     * Prints itemId under the label id, the same value the id property returns.
     */
    override fun toString() = "GroupItem(name=$name, image=$image, id=$itemId)"
}
