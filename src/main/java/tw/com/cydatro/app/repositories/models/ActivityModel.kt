/*
 * Holds a list of activity rows plus the category type used alongside them. Both nested types
 * carry an integer id through Identifiable.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date
import app.entity.NamedEntity

class ActivityModel(
        val rows: MutableList<Item>
) {
    data class Item(
            val name: String,
            val image: String,
            val newest: Boolean,
            val category: String?,
            val status: String?,
            val startTime: Date?,
            val endTime: Date?,
            override val id: Int
    ) : Identifiable

    data class Category(
            override val name: String,
            override val id: Int
    ) : Identifiable, NamedEntity {
        /**
         * Stringifying a category yields only its name instead of the data-class form.
         */
        override fun toString(): String = name
    }
}
