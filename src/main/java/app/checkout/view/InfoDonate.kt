/*
 * Bundles a donation entry with its sub-order and parent order detail under the fixed id -3, equal
 * when the three fields match.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class InfoDonate(
        val donate: OrderDetailModel.Donate,
        val suborder: OrderDetailModel.SubOrder,
        val order: OrderDetailModel): Identifiable {

    /**
     * Id is left out because it is the same constant for every instance.
     */
    override fun equals(other: Any?) = other is InfoDonate && donate == other.donate &&
            suborder == other.suborder && order == other.order

    override val id: Int
        get() = -3

    override fun hashCode(): Int {
        var result = donate.hashCode()
        result = 31 * result + suborder.hashCode()
        result = 31 * result + order.hashCode()
        // The last step always adds the constant -3.
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "InfoDonate(donate=$donate, suborder=$suborder, order=$order, id=${id})"
    }
}
