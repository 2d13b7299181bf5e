/*
 * Holds cashier rows as identifiable items, plus identifiable categories whose text form is only
 * their name.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable

class CashierModel(
    val rows: List<Item>,
) {
    data class Category(
        val name: String,
        override val id: Int,
    ) : Identifiable {
        /**
         * Overriding toString means string templates and other text conversions of a Category show
         * just its name.
         */
        override fun toString(): String {
            return name
        }
    }

    data class Item(
        val title: String,
        override val id: Int,
    ) : Identifiable
}
