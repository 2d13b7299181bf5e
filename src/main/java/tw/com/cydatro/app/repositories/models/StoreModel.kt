/*
 * Holds the store data classes (regions, stores, list items and details), each overriding an
 * integer id from its interface.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import app.entity.NamedEntity

class StoreModel {
    data class Region(
        override val id: Int,
        override val name: String,
        val count: Int,
        val type: Int
    ): NamedEntity {
        /**
         * Shows the name followed by the count in parentheses; for example, name "North" with
         * count 12 gives "North (12)".
         */
        override fun toString(): String = "$name ($count)"
    }

    data class Store(
        val name: String,
        val region: Int,
        override val id: Int
    ): Identifiable

    data class Item(
        val no: String?,
        val name: String,
        val address: String,
        val telephone: String,
        val dist: Double,
        val nearest: Boolean?,
        override val id: Int
    ): Identifiable

    /**
     * takeout and pickup are var, so they can change after construction. Because equals and
     * hashCode use them, changing them alters equality and hashing.
     */
    data class Detail(
        val type: Int,
        val name: String,
        val address: String,
        val telephone: String,
        val businessHours: String,
        val businessItems: String?,
        val parking: Int,
        val payments: String?,
        val services: String,
        val lat: Double,
        val lng: Double,
        var takeout: Boolean,
        var pickup: Boolean,
        override val id: Int
    ): Identifiable
}
