/*
 * A sub-order with its parent order as a summary row, where id and equality depend on itemId and
 * both models.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

data class SummaryItem2(val suborder: OrderDetailModel.SubOrder, val order: OrderDetailModel, val itemId: Int) :
    Identifiable {
    override val id: Int
        get() = itemId

    override fun toString() = "Summary(suborder=$suborder, order=$order, id=$itemId)"
}
