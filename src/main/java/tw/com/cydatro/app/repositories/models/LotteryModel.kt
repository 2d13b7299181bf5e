/*
 * Holds lottery data as a read-only list of Item rows, with a nested Category type for grouping.
 * Both nested data classes carry an Int id through Identifiable, and Category also exposes its
 * name through NamedEntity.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import app.entity.NamedEntity
import java.util.Date

class LotteryModel(val rows: List<Item>) {

    data class Category (
        override val name: String,
        override val id: Int,
        val type: String
    ) : Identifiable, NamedEntity {
        /**
         * Returns only the name, so string templates and anything else that turns a Category into
         * text show just that label instead of the data-class field dump.
         */
        override fun toString(): String = name
    }

    data class Item (
        val name: String,
        val link: String,
        val summary: String,
        val imageAndroid: String,
        val startTime: Date,
        val endTime: Date,
        val points: Int,
        val limit: Int?,
        val frequency: Int?,
        override val id: Int,
        val type: String
    ) : Identifiable {
        /**
         * Spells out every constructor field in declaration order; limit and frequency print as
         * null when absent.
         */
        override fun toString(): String =
            "Item(name=$name" +
                    ", link=$link" +
                    ", summary=$summary" +
                    ", imageAndroid=$imageAndroid" +
                    ", startTime=$startTime" +
                    ", endTime=$endTime" +
                    ", points=$points" +
                    ", limit=$limit" +
                    ", frequency=$frequency" +
                    ", id=$id" +
                    ", type=$type)"
    }
}
