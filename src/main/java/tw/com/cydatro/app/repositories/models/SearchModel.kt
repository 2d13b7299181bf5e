/*
 * Defines the search data shapes: recursive Item records and Keyword entries, both Identifiable,
 * with id falling back to 0 when omitted.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

class SearchModel {
    /**
     * Item nests itself: items has no default, so every Item must be built with a child list,
     * possibly empty; collected is the only var.
     */
    data class Item(
        override val id: Int = 0,
        val items: List<Item>,
        val type: String? = null,
        val name: String? = null,
        val title: String? = null,
        val image: String? = null,
        val link: String? = null,
        val brand: String? = null,
        val category: String? = null,
        val vege: String? = null,
        val stamp: String? = null,
        val promotion: String? = null,
        val point: Int? = null,
        val price: Int? = null,
        val salePrice: Int? = null,
        val newest: Boolean? = null,
        var collected: Int? = null,
        val status: String? = null,
        val startTime: Date? = null,
        val endTime: Date? = null,
        val linkApp: String? = null,
        val tags: List<String>? = null
    ) : Identifiable

    /**
     * Only name is required here.
     */
    data class Keyword(
        override val id: Int = 0,
        val name: String,
        val linkApp: String? = null
    ) : Identifiable
}
