/*
 * Carries an order with an optional inAccountNo and dueDate under the fixed id -2, with value
 * equality over the three constructor fields.
 */
package app.checkout.view

import app.api.Identifiable
import java.util.Date
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class InfoAtmItem(
    val order: OrderDetailModel,
    val inAccountNo: String?,
    val dueDate: Date?
) : Identifiable {
    override val id = -2
    /**
     * True only for a non-null, non-empty inAccountNo, e.g. "" gives false; computed once at
     * construction.
     */
    val hasInAccountNo = inAccountNo.isNullOrEmpty().not()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoAtmItem) return false
        // id is constant and hasInAccountNo derives from inAccountNo, so comparing the three
        // constructor fields is enough.
        return order == other.order && inAccountNo == other.inAccountNo && dueDate == other.dueDate
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = result * 31 + (inAccountNo?.hashCode() ?: 0)
        result = result * 31 + (dueDate?.hashCode() ?: 0)
        return result * 31 + id
    }

    override fun toString(): String = "InfoATM(order=$order, inAccountNo=$inAccountNo, dueDate=$dueDate, id=$id)"
}
