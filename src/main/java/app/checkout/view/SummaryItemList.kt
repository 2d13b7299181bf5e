/*
 * Holds an untyped list with a caller-supplied id; equality falls back to identity.
 */
package app.checkout.view

import app.api.Identifiable

class SummaryItemList(
    val items: List<*>,
    override val id: Int
) : Identifiable
