/*
 * Wraps dated point history rows with an Identifiable id; YearItem is a separate per-year total
 * with an expiry date.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

class PointModel(val rows: List<Item>) {
    data class Item(
        val points: Int,
        val comments: String,
        val date: Date,
        override val id: Int,
        val type: String
    ) : Identifiable

    data class YearItem(
        val year: Int,
        val point: Int,
        val expired: Date
    )
}
