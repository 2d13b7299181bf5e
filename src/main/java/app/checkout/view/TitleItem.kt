package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

/**
 * Same fields as SummaryItem2; equality covers suborder, order and itemId.
 */
data class TitleItem(val suborder: OrderDetailModel.SubOrder, val order: OrderDetailModel, val itemId: Int) :
    Identifiable {
    override val id: Int
        get() = itemId

    override fun toString() = "Title(suborder=$suborder, order=$order, id=$itemId)"
}
