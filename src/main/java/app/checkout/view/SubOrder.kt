/*
 * Wraps a whole order detail and an id as an Identifiable value equal only when both match.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class SubOrder(
        val order: OrderDetailModel,
        override val id: Int): Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubOrder) return false

        if (order != other.order) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is 31 times the order's hash plus the id, consistent with equals.
        var result = order.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "SubOrder(order=$order, id=$id)"
    }
}
