/*
 * Pairs an untyped row of items with a caller-supplied id; as a plain class, it compares by
 * reference.
 */
package app.checkout.view

import app.api.Identifiable

class ItemsRow(
    val items: List<*>,
    override val id: Int
) : Identifiable
