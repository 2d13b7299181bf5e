/*
 * An Identifiable section holding an item list and a boolean flag, with the id always 1.
 */
package app.checkout.view

import app.api.Identifiable

class FlaggedSection(
    val flagged: Boolean,
    val items: List<*>
) : Identifiable {
    override val id: Int get() = 1
}
