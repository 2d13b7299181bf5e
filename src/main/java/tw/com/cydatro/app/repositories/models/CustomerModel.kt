/*
 * Wraps a list of customer items with an integer nextKey; nested Item and Category records are
 * identified by integer id.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

class CustomerModel(val items: List<Item>, val nextKey: Int) {
    /**
     * Every field except id and type may be null.
     */
    data class Item(
        val content: String?,
        val category: String?,
        val no: String?,
        val date: Date?,
        val status: String?,
        override val id: Int,
        val type: String,
    ) : Identifiable

    data class Category(
        val name: String?,
        override val id: Int,
        val type: String
    ) : Identifiable
}
