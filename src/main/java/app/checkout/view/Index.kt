/*
 * Holds a total, a year, points, an expiry date and an expiring flag as a plain class, not
 * Identifiable, with equality over all five fields.
 */
package app.checkout.view

import java.util.Date

class Index(
        val total: Int,
        val year: Int,
        val point: Int,
        val expired: Date,
        val isExpiring: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Index) return false

        if (total != other.total) return false
        if (year != other.year) return false
        if (point != other.point) return false
        // Date equality compares the instant in milliseconds.
        if (expired != other.expired) return false
        if (isExpiring != other.isExpiring) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total
        result = 31 * result + year
        result = 31 * result + point
        result = 31 * result + expired.hashCode()
        // Mixes the flag in as 1231 for true and 1237 for false, the values Java's
        // Boolean.hashCode uses.
        result = 31 * result + if (isExpiring) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "Index(total=$total, year=$year, point=$point, expired=$expired, isExpiring=$isExpiring)"
    }
}
