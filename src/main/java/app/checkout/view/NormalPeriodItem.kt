/*
 * Wraps a content string and an invoice period with an id, giving value equality over all three
 * fields.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.InvoiceModel

class NormalPeriodItem(
    val content: String,
    val period: InvoiceModel.Period,
    override val id: Int
) : Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormalPeriodItem) return false
        return content == other.content && period == other.period && id == other.id
    }

    override fun hashCode(): Int {
        // Nests the multiplier 31 twice; e.g. content hash 1, period hash 2 and id 3 give (31 + 2)
        // * 31 + 3 = 1026.
        return (content.hashCode() * 31 + period.hashCode()) * 31 + id
    }

    override fun toString(): String = "Normal(content=$content, period=$period, id=$id)"
}
