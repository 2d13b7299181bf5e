/*
 * Plain data holders for exhibition lists, detail pages and content blocks, nested in one class;
 * Item, Detail and Data give an id through Identifiable, and Block carries lists of Data.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

class ExhibitionModel {
    data class Item(
        override val id: Int,
        val name: String,
        val imageApp: String,
        val date: Date
    ) : Identifiable

    data class Detail(
        val name: String,
        val imageApp: String,
        val summary: String,
        override val id: Int
    ) : Identifiable

    /**
     * products and articles are nullable vars, so a holder can set or replace these lists after
     * construction.
     */
    data class Block(
        val type: String,
        val title: String,
        val image: String,
        val url: String?,
        val summary: String,
        var products: List<Data>?,
        var articles: List<Data>?
    )

    /**
     * Same fields as Item, but it does not implement Identifiable.
     */
    data class Relation(
        val id: Int,
        val name: String,
        val imageApp: String,
        val date: Date
    )

    /**
     * Only id lacks a default, so a Data can be built from id alone; collected is its one var.
     */
    data class Data(
        val type: String = "",
        val name: String? = null,
        val title: String? = null,
        val image: String? = null,
        val link: String? = null,

        val brand: String? = null,
        val category: String? = null,
        val vege: String? = null,
        val stamp: String? = null,
        val tags: List<String>? = null,
        val promotion: String? = null,
        val point: Int? = null,
        val price: Int? = null,
        val salePrice: Int? = null,

        val status: Int? = null,
        val newest: Boolean? = null,
        var collected: Int? = null,

        override val id: Int
    ) : Identifiable
}
