/*
 * Holds a list of rows, each an Item whose only required fields are id and type. Every other field
 * defaults to null.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable

class FavoriteModel(val rows: List<Item>) {
    /**
     * Items can nest, because items is a mutable list of further Items.
     */
    data class Item(
        val name: String? = null,
        val title: String? = null,
        val image: String? = null,
        val link: String? = null,
        val brand: String? = null,
        val category: String? = null,
        val vege: String? = null,
        val tags: String? = null,
        val promotion: String? = null,
        val point: Int? = null,
        val price: Int? = null,
        val sale_price: Int? = null,
        val newest: Boolean? = null,
        var items: List<Item>? = null,
        override val id: Int,
        val type: String
    ) : Collectable(), Identifiable
}
