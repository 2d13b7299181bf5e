/*
 * Pairs a text label with a caller-given id and exposes the label as name.
 */
package app.checkout.view

import app.api.Identifiable
import app.entity.NamedEntity

class LabelItem (
    val label: String,
    override val id: Int
) : Identifiable, NamedEntity {
    override val name: String get() = label
}
