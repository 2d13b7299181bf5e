/*
 * Holds a text label with a caller-given id; unlike LabelItem, it does not implement NamedEntity.
 */
package app.checkout.view

import app.api.Identifiable

class LabelRow (
    val label: String,
    override val id: Int
) : Identifiable
