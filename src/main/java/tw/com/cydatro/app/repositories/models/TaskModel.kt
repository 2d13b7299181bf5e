/*
 * Nested data classes model task content: a Section pairs a Header with Data, whose Items are the
 * individual entries, while Profile holds a non-null date range and a point total.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

class TaskModel {

    data class Profile(
        val start: Date,
        val end: Date,
        val points: Int
    )

    /**
     * Only title is a var, so it can change after construction, and equality and hashCode change
     * with it.
     */
    data class Header(
        var title: String?,
        val summary: String?,
        val points: Int?
    )


    /**
     * Every field but id and type is nullable, so readers must handle missing values.
     */
    data class Item(
        val name: String?,
        val title: String?,
        val category: String?,
        val image: String?,
        val link: String?,
        val summary: String?,
        val content: String?,
        val tag: String?,
        val vege: String?,
        val newest: Boolean?,
        val point: Int?,
        val task: Int?,
        val startTime: Date?,
        val endTime: Date?,
        val complete: Boolean?,
        override val id: Int,
        val type: String
    ): Identifiable, Collectable()

    data class Data(
        val type: String,
        val items: List<Item>
    )

    data class Section(
        val data: Data,
        val header: Header,
        val type: String,
        override val id: Int = 0
    ): Identifiable
}
