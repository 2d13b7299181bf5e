/*
 * A row that supplies name for NamedEntity and takes its id from itemId.
 */
package app.checkout.view

import app.api.Identifiable
import app.entity.NamedEntity

class NamedTitleItem(title: String, override val name: String, val itemId: Int) : Identifiable, NamedEntity {
    override val id: Int
        get() = itemId
}
