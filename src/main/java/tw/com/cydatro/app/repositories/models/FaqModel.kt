/*
 * Holds FAQ rows as titled, identified Items, plus a named Category type.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import app.entity.NamedEntity

class FaqModel(
    val rows: List<Item>,
) {

    data class Item(
        val title: String,
        override val id: Int,
    ) : Identifiable


    data class Category(
        override val name: String,
        override val id: Int,
    ) : Identifiable, NamedEntity {

        /**
         * Prints a Category as its name alone.
         */
        override fun toString() = name

    }
}
