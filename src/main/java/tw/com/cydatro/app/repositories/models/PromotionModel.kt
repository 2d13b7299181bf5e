/*
 * Defines the data records behind promotion listings, nested in one holder class whose two type
 * strings serve as defaults. Topic and Schedule share the same fields, and only Schedule turns
 * them into a display title. Group nests a list of Item records. Product fills
 * ProductModel.ItemInterface and adds its own mutable selected and zone fields.
 */
package tw.com.cydatro.app.repositories.models

import app.api.ClassRef
import app.api.Identifiable
import app.support.DateDiffUtils
import java.util.Date

class PromotionModel {
    companion object {
        /**
         * Default type for Topic and the only value that getTitle treats as a topic.
         */
        const val TYPE_TOPIC = "topic"
        const val TYPE_PROMOTION = "promotion"
    }

    data class Topic(
        var type: String = TYPE_TOPIC,
        val name: String? = null,
        val image: String? = null,
        val startTime: Date? = null,
        val endTime: Date? = null,
        override val id: Int
    ): Identifiable

    /**
     * Because type is a var, reassigning it changes what getTitle returns for the same record.
     */
    data class Schedule(
        var type: String = TYPE_PROMOTION,
        val name: String? = null,
        val image: String? = null,
        val startTime: Date? = null,
        val endTime: Date? = null,
        override val id: Int
    ): Identifiable {
        // Topics show only their name; promotions with a start time also show their date range.
        fun getTitle(): String {
            // Only an exact "topic" match takes this branch; "promotion" or any other string falls
            // to the date-range branch.
            return if (type == TYPE_TOPIC) {
                // A null name yields an empty title rather than the text "null".
                name ?: ""
            } else {
                // For example, name "Sale" starting March 5 and ending March 12 gives "Sale
                // 03/05-03/12".
                if (startTime != null) {
                    (name ?: "") + " " + DateDiffUtils.toString(startTime, "MM/dd")
                        .plus("-")
                        .plus(DateDiffUtils.toString(endTime, "MM/dd"))
                } else {
                    name ?: ""
                }
            }
        }
    }

    data class Group(
        val name: String,
        val promotions: List<Item>,
        override val id: Int
    ): Identifiable

    data class Detail(
        var type: Int,
        var name: String,
        var zoneaName: String,
        var zoneaNum: Int,
        var zonebName: String,
        var zonebNum: Int,
        val amount: Int,
        override val id: Int
    ): Identifiable

    data class Item(
        val type: Int,
        val no: String,
        val name: String,
        val num: Int,
        val amount: Int,
        override val id: Int
    ): Identifiable

    @ClassRef(kClass = ProductModel.ItemInterface::class)
    data class Product(
        override val type: String? = null,
        override val name: String = "",
        override val brand: String? = null,
        override val category: String = "",
        override val image: String = "",
        override val stamp: String? = null,
        override val tags: List<String>? = null,
        override val price: Int = 0,
        override val salePrice: Int = 0,
        override val status: Int = 0,
        override val promotion: String? = null,
        override val newest: Boolean = false,
        override var relateId: Int = 0,
        override val id: Int = 0,
        var selected: Int = 0,
        var zone: Int = 0
    ): Collectable(), ProductModel.ItemInterface
}
