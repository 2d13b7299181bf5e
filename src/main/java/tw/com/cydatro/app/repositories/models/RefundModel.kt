/*
 * Wraps refund rows, which pair status and order-type codes with display names; Category is a
 * separate Identifiable option.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

class RefundModel(val rows: List<Item>) {

    data class Item(
        val no: String,
        val date: Date,
        val status: Int,
        val statusName: String,
        val itemNum: Int,
        val orderType: Int,
        val orderTypeName: String,
        override val id: Int,
        val type: String
    ) : Identifiable

    data class Category(
        val name: String,
        override val id: Int,
        val type: String
    ) : Identifiable {
        /**
         * Returns only name, so any widget that renders by toString, such as an ArrayAdapter,
         * shows the category name.
         */
        override fun toString() = name
    }
}
