/*
 * Groups article categories, topics and items. Categories and topics stringify to their names.
 * Items default every field, so they can be built with no arguments, and inherit from Collectable.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import app.entity.NamedEntity

class ArticleModel {
    data class Category(
            override val id: Int,
            override val name: String,
            val image: String
    ) : Identifiable, NamedEntity {
        /**
         * Yields just the name, so the category prints as its label.
         */
        override fun toString(): String = this.name
    }

    data class Topic(
            override val id: Int,
            override val name: String,
            val image: String
    ) : Identifiable, NamedEntity {
        override fun toString(): String = this.name
    }

    /**
     * With every default, Item() has empty strings, null image and vege, newest false, and zero
     * point and id.
     */
    data class Item(
            val type: String = "",
            val title: String = "",
            val category: String = "",
            val image: String? = null,
            val vege: String? = null,
            val newest: Boolean = false,
            val point: Int = 0,
            override val id: Int = 0
    ) : Collectable(), Identifiable
}
