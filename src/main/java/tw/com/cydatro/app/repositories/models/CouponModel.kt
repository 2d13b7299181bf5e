/*
 * Groups coupon data as immutable values: a list of Item entries with an integer nextKey, plus
 * Detail and Category records identified by integer id.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

class CouponModel(val items: List<Item>, val nextKey: Int) {
    /**
     * Only usedAt may be null; start and end times stay plain strings rather than Date values.
     */
    data class Detail(
        val no: String,
        val name: String,
        val image: String,
        val summary: String,
        val content: String,
        val status: Int,
        val statusName: String,
        val usedAt: Date?,
        val startTime: String,
        val endTime: String,
        val verification: Boolean,
        val displayType: Int,
        override val id: Int
    ) : Identifiable

    /**
     * Adds category id and name but lacks Detail's no, content and verification fields.
     */
    data class Item(
        val name: String,
        val image: String,
        val summary: String,
        val categoryId: Int,
        val categoryName: String,
        val startTime: String,
        val endTime: String,
        val status: Int,
        override val id: Int
    ) : Identifiable

    data class Category(
        val name: String,
        val sort: Int,
        override val id: Int
    ) : Identifiable
}
