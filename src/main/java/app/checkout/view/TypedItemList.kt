/*
 * Holds a kind code, an id and an untyped list; equality falls back to identity.
 */
package app.checkout.view

import app.api.Identifiable

class TypedItemList(
    val kind: Int,
    override val id: Int,
    val items: List<*>
) : Identifiable
