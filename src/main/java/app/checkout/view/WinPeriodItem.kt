/*
 * Wraps an invoice period with an id and gives it value equality over both fields.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.InvoiceModel

class WinPeriodItem(
    val period: InvoiceModel.Period,
    override val id: Int
) : Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WinPeriodItem) return false
        return period == other.period && id == other.id
    }

    override fun hashCode(): Int {
        // Period hash times 31 plus id; e.g. period hash 2 and id 4 give 66.
        return period.hashCode() * 31 + id
    }

    override fun toString(): String = "Win(period=$period, id=$id)"
}
